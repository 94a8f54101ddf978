package ads.client;

import android.os.IInterface;

/** Configuration returned by the sync service; it declares no calls. */
public interface ServiceConfig extends IInterface {
}
