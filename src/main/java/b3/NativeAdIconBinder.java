/*
 * Resolves a binder to an INativeAdIcon: a same-process object is returned as it is, and anything
 * else is wrapped in Proxy, keyed by DESCRIPTOR.
 */
package b3;

import android.os.IBinder;
import android.os.IInterface;

import ads.internal.BinderProxy;

/** Turns a binder into a native ad icon. */
public final class NativeAdIconBinder {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdIcon";

    private NativeAdIconBinder() {
    }

    /** The local icon behind the binder, or a proxy for a remote one; null for null. */
    public static INativeAdIcon asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds an object only when the binder lives in this process and was
        // registered under this descriptor.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof INativeAdIcon ? (INativeAdIcon) local : new Proxy(binder);
    }

    static final class Proxy extends BinderProxy implements INativeAdIcon {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
