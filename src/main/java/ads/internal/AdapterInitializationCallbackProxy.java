/*
 * Client-side binder proxy for the adapter initialization callback; it only binds the remote
 * binder to that interface descriptor.
 */
package ads.internal;

import android.os.IBinder;


public final class AdapterInitializationCallbackProxy extends BinderProxy implements IAdapterInitializationCallback {
    public AdapterInitializationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }
}
