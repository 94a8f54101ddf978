package ads.client;

import android.os.IInterface;

/** Binder interface of an ad's video controller; it declares no calls. */
public interface VideoControllerInterface extends IInterface {
}
