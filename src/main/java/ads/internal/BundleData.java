package ads.internal;

import android.os.IInterface;

/** Binder interface for a bundle sent to the sync service; it declares no calls. */
public interface BundleData extends IInterface {
}
