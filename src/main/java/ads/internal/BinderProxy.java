/*
 * Base of binder client proxies: a subclass gets a parcel headed by the interface token from
 * obtainData, writes its arguments, then sends it with transactAndRead or transactNoReply. Both
 * methods always recycle the data parcel, so it must not be used after the call.
 */
package ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: every call writes the interface token, then its arguments,
 * and is sent to the remote binder under its transaction code.
 */
public class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel that already holds the interface token. */
    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and returns the reply, past its exception header; the caller recycles it. */
    protected final Parcel transactAndRead(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            // readException throws any exception the remote side wrote into the reply, so a
            // returned reply holds only results.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is recycled here, since the caller never receives it to
            // recycle.
            reply.recycle();
            throw BinderProxy.<RuntimeException>sneaky(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends a one-way call; no reply is read. */
    protected final void transactNoReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            // FLAG_ONEWAY returns without waiting for the remote, so the reply stays empty and is
            // recycled at once.
            remote.transact(code, data, reply, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw BinderProxy.<RuntimeException>sneaky(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** Rethrows a RemoteException unchanged, so callers' RemoteException handlers still see it. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
