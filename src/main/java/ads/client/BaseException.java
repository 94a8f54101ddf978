package ads.client;

import android.os.IInterface;

/** Listener registered with the sync service; it declares no calls. */
public interface BaseException extends IInterface {
}
