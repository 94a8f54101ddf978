package ads.internal;

import android.os.IBinder;

import ads.internal.a_2;
import ads.internal.s1_2;

/**
 * Client proxy with no methods declared here. The descriptor string must match the one used on the
 * service side.
 */
public final class AdapterInitializationCallbackProxy extends a_2 implements s1_2 {
    public AdapterInitializationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }
}
