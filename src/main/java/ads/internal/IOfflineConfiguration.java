package ads.internal;

import android.os.IInterface;

/** Binder interface for the settings of offline ad clicks; it declares no calls. */
public interface IOfflineConfiguration extends IInterface {
}
