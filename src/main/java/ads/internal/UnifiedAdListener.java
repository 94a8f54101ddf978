package ads.internal;

import android.os.IInterface;

/** Told when a native ad has loaded; it declares no calls. */
public interface UnifiedAdListener extends IInterface {
}
