package ads.client;

import android.os.IInterface;

/** Binder interface told of paid clicks on an ad; it declares no calls. */
public interface ClickCallback extends IInterface {
}
