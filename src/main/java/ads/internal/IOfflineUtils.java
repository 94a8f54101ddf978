/*
 * Binder interface for offline helpers that can be initialized, given a wrapped object and two
 * strings to load, and handed Intents.
 */
package ads.internal;

import android.content.Intent;
import android.os.IInterface;

import wrapper.IObjectWrapper;

public interface IOfflineUtils extends IInterface {
	void initialize();
	void loadOfflineUrl(IObjectWrapper x, String y, String z);
	void handleIntent(Intent intent);

}
