/*
 * Binder interface that delivers a list of parcelled status entries in one call.
 */
package ads.internal;

import android.os.IInterface;

import java.util.List;

public interface IInitializationCallback extends IInterface {
	void onInitializationStatuses(List<ViewOptionsParcel> initializationStatusList);
}
