/*
 * Turns a raw IBinder into INativeAdImage, reusing the local object when the binder lives in this
 * process.
 */
package ads.internal;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder into a native ad image. */
public final class NativeAdImageBinder {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    private NativeAdImageBinder() {
    }

    /** The local image behind the binder, or a proxy for a remote one; null for null. */
    public static INativeAdImage asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A remote binder, or a local interface of another type, gets a Proxy, which declares no
        // calls beyond returning its binder.
        return local instanceof INativeAdImage ? (INativeAdImage) local : new Proxy(binder);
    }

    static final class Proxy extends BinderProxy implements INativeAdImage {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
