/*
 * Client proxy that writes three wrapped objects and a fixed int into transaction 1, then returns
 * the strong binder read from the reply.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.IObjectWrapper;


public final class NativeAdViewDelegateCreatorProxy extends BinderProxy implements NativeAdViewDelegateCreator {
    public NativeAdViewDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    @Override
    public final IBinder createNativeAdViewDelegate(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) {
        Parcel parcel = obtainData();
        // The three interfaces and the int go in this order, and the remote reader must consume
        // them in the same order.
        ParcelHelper.writeInterface(parcel, first);
        ParcelHelper.writeInterface(parcel, second);
        ParcelHelper.writeInterface(parcel, third);
        parcel.writeInt(222508000);
        Parcel reply = transactAndRead(1, parcel);
        // The binder is read before recycle, since a recycled parcel can be handed out again and
        // must not be read afterwards.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
