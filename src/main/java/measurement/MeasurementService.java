/*
 * Two remote calls, each taking the caller's AppInfo, and each may throw RemoteException.
 */
package measurement;

import android.os.RemoteException;

/**
 * The measurement service as a client's connection reaches it.
 */
public interface MeasurementService {
    void sendConsent(AppInfo app) throws RemoteException;

    String getAppInstanceId(AppInfo app) throws RemoteException;
}
