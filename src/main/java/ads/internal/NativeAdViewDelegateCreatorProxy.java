package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.internal.a_2;
import ads.internal.c_2;

/**
 * Binder client side of the creator interface. The descriptor string must match the one used on
 * the service side.
 */
public final class NativeAdViewDelegateCreatorProxy extends a_2 implements NativeAdViewDelegateCreator {
    public NativeAdViewDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    @Override
    public final IBinder createNativeAdViewDelegate(u3.a_2 first, u3.a_2 second, u3.a_2 third) {
        Parcel parcel = v();
        c_2.e(parcel, first);
        c_2.e(parcel, second);
        c_2.e(parcel, third);
        // This integer goes after the three wrappers, in the order the remote reads them.
        parcel.writeInt(222508000);
        // Transaction code 1. The reply is recycled only after its binder has been read.
        Parcel reply = G(1, parcel);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
