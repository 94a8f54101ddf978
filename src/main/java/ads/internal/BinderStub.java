/*
 * Base of binder service stubs: a subclass overrides the three-argument onTransact to read
 * arguments from data and write results to reply.
 */
package ads.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of a binder interface: checks the interface token and hands each call to the
 * three-argument onTransact, which answers false for a code it does not know.
 */
public class BinderStub extends Binder implements IInterface {
    public static final int MARKER = 0;

    protected BinderStub(String descriptor) {
        // With a null descriptor no interface is attached, so getInterfaceDescriptor is null and
        // incoming calls skip the token check.
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions, which Binder handles itself.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (getInterfaceDescriptor() != null) {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
