package ads.client;

import android.os.IInterface;

/** Binder interface told the outcome of an ad load; it declares no calls. */
public interface LoadCallback extends IInterface {
}
