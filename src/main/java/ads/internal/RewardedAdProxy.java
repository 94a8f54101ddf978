package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.internal.a_2;
import ads.internal.c_2;
import ads.internal.s4_2;
import ads.internal.u4_2;
import ads.internal.y4_2;

/**
 * Binder client for the rewarded ad. Each method writes its arguments in the order the remote
 * reads them and sends them under the code shown.
 */
public final class RewardedAdProxy extends a_2 implements s4_2 {
    public RewardedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final void P0(u4_2 callback) {
        Parcel parcel = v();
        c_2.e(parcel, callback);
        y0(2, parcel);
    }

    @Override
    public final void Y0(b3.z2_2 request, y4_2 callback) {
        Parcel parcel = v();
        c_2.c(parcel, request);
        c_2.e(parcel, callback);
        y0(1, parcel);
    }

    @Override
    public final void f1(u3.a_2 wrapper) {
        Parcel parcel = v();
        c_2.e(parcel, wrapper);
        y0(5, parcel);
    }

    @Override
    public final void L() {
        Parcel parcel = v();
        // boolean true
        parcel.writeInt(1);
        y0(15, parcel);
    }
}
