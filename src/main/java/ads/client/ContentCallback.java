package ads.client;

import android.os.IInterface;

/** Binder interface told of an ad's full-screen content; it declares no calls. */
public interface ContentCallback extends IInterface {
}
