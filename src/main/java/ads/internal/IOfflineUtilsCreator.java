/*
 * One call builds the offline utilities from a wrapped context and an offline configuration
 * binder.
 */
package ads.internal;

import android.os.IInterface;

import wrapper.IObjectWrapper;

/** Creates the offline utilities; served by the ad service, called through OfflineUtilsCreatorProxy. */
public interface IOfflineUtilsCreator extends IInterface {
    IOfflineUtils createOfflineUtils(IObjectWrapper context, IOfflineConfiguration configuration);
}
