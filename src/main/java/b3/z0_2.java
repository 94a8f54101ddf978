package b3;

import android.os.IBinder;
import android.os.IInterface;

import ads.internal.BinderProxy;

/** Turns a binder into a native ad icon. */
public final class z0_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdIcon";

    private z0_2() {
    }

    /** The local icon behind the binder, or a proxy for a remote one; null for null. */
    public static a1_2 G(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof a1_2 ? (a1_2) local : new Proxy(binder);
    }

    static final class Proxy extends BinderProxy implements a1_2 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
