/*
 * Three forms of the same failure report: a full AdInfo error, a code with a message, or a bare
 * code.
 */
package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.AdInfo;

/** Binder interface told how a mediated ad load went. */
public interface IMediationAdListener extends IInterface {
    void onAdFailedWithError(AdInfo error) throws RemoteException;

    void onAdFailedWithMessage(int code, String message) throws RemoteException;

    void onAdFailedWithCode(int code) throws RemoteException;
}
