package ads.client;

import android.os.IInterface;

/** Binder interface told of app events sent by an ad. */
public interface AppEventListener extends IInterface {
}
