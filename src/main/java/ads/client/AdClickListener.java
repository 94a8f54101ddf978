package ads.client;

import android.os.IInterface;

/** Binder interface told of ad clicks; served by AdClickListenerStub. */
public interface AdClickListener extends IInterface {
}
