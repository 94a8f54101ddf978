/*
 * Binder interface that yields an identifier string, possibly throwing `RemoteException`.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdProvider extends IInterface {

    public String getId() throws RemoteException;
}
