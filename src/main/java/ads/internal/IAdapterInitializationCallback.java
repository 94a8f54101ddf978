package ads.internal;

import android.os.IInterface;

/** Binder interface told when one mediation adapter has initialized; it declares no calls. */
public interface IAdapterInitializationCallback extends IInterface {
}
