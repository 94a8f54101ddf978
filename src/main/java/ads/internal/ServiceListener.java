package ads.internal;

import android.os.IInterface;

/** Listener registered with the sync service; it declares no calls. */
public interface ServiceListener extends IInterface {
}
