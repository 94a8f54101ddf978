package ads.internal;

import android.content.Intent;
import android.os.IInterface;

import wrapper.IWrappedObject;

/**
 * Binder interface returned by OfflineUtilsCreatorProxy.createOfflineUtils, possibly wrapped in an
 * OfflineUtilsProxy.
 */
public interface IOfflineUtils extends IInterface {
	void initialize();
	void loadOfflineUrl(IWrappedObject x, String y, String z);
	void handleIntent(Intent intent);

}
