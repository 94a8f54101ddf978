package ads.internal;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder into a native ad image. */
public final class c0_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    private c0_2() {
    }

    /** The local image behind the binder, or a proxy for a remote one; null for null. */
    public static k0_2 G(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof k0_2 ? (k0_2) local : new Proxy(binder);
    }

    static final class Proxy extends BinderProxy implements k0_2 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
