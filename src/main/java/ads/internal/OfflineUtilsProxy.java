package ads.internal;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import ads.internal.a_2;
import ads.internal.c_2;
import ads.internal.t3_2;

/**
 * Binder client for the offline utilities. Each method sends under a fixed transaction code.
 */
public final class OfflineUtilsProxy extends a_2 implements t3_2 {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void g() {
        // Code 3 sends the parcel from v() with no arguments added.
        y0(3, v());
    }

    @Override
    public final void k0(u3.a_2 context, String first, String second) {
        Parcel parcel;
        parcel = v();
        // The wrapper goes first, then the two strings, matching the order the remote reads them.
        c_2.e(parcel, context);
        parcel.writeString(first);
        parcel.writeString(second);
        y0(2, parcel);
    }

    @Override
    public final void M(Intent intent) {
        Parcel parcel;
        parcel = v();
        c_2.c(parcel, intent);
        y0(1, parcel);
    }
}
