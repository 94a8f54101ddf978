/*
 * Binder interface whose one call hands a wrapped object and a callback to the remote side.
 */
package ads.internal;

import android.os.IInterface;

import wrapper.IObjectWrapper;

public interface IMeasurementManager extends IInterface {
	void startMeasurement(IObjectWrapper measurementManager, IMeasurementCallback measurementCallback);
}
