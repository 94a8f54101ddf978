/*
 * Binder stub that receives sign-in callbacks from another process and dispatches them by
 * transaction code. Each call checks the interface token, reads its arguments from the parcel in
 * the order the sender wrote them, and replies with no exception. Code 8 is the one that forwards
 * work, posting a BackgroundTask to the coordinator's handler.
 */
package app.signin.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import ads.internal.ParcelHelper;

import api.SignInCoordinator;

import com.google.android.gms.common.ConnectionResult;

import core.BackgroundTask;

import signin.AuthenticationInfo;
import signin.BaseRuntimeException;
import signin.BaseSignInCallbacks;

public class SignInCallbacksStub extends Binder implements IInterface {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder itself
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface reads the descriptor token at the front of the data and throws
            // SecurityException when it differs from the descriptor attached in the constructor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The stub must be subclassed by a BaseSignInCallbacks, and code 8 further needs a
        // SignInCoordinator, or these casts throw ClassCastException.
        BaseSignInCallbacks callbacks = (BaseSignInCallbacks) this;
        if (code != 3) {
            if (code != 4 && code != 6) {
                if (code != 7) {
                    if (code != 8) {
                        // Unknown codes return false, which tells Binder the call was not handled.
                        return false;
                    }
                    BaseRuntimeException response = ParcelHelper.readParcelable(data, BaseRuntimeException.CREATOR);
                    SignInCoordinator coordinator = (SignInCoordinator) callbacks;
                    // Posting moves handling of the response off the binder thread and onto the
                    // thread of the coordinator's handler.
                    coordinator.handler.post(new BackgroundTask(coordinator, response, 1, null));
                } else {
                    Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
                    GoogleSignInAccount googleSignInAccount = ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                }
            } else {
                Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
            }
        } else {
            ConnectionResult connectionInfo = ParcelHelper.readParcelable(data, ConnectionResult.CREATOR);
            AuthenticationInfo authenticationInfo = ParcelHelper.readParcelable(data, AuthenticationInfo.CREATOR);
        }
        reply.writeNoException();
        return true;
    }

    public SignInCallbacksStub() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
