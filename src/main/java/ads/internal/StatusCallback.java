package ads.internal;

import android.os.IInterface;

/** Told the sync service status; it declares no calls. */
public interface StatusCallback extends IInterface {
}
