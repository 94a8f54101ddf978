package ads.client;

import android.os.IInterface;

/**
 * Binder interface for video lifecycle callbacks that declares no methods of its own.
 */
public interface VideoLifecycleCallbacks extends IInterface {
}
