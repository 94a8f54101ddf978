/*
 * Sends ad listener calls across a binder to the object that serves them.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.internal.BinderProxy;
import ads.internal.ParcelHelper;

/** Client side of an ad listener; the codes match AdListenerStub. */
public final class AdListenerProxy extends BinderProxy implements AdListenerBinder {
    public AdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    public final void onAdFailedToLoad(AdInfo error) throws RemoteException {
        // The error is written into the call's data Parcel, transaction 8 is sent, and the reply
        // is recycled at once because nothing is read from it.
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, error);
        transactAndRead(8, data).recycle();
    }
}
