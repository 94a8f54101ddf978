package ads.client;

import android.os.IInterface;

/** Binder interface that reports the SDK version; it declares no calls. */
public interface MobileAdsVersion extends IInterface {
}
