package ads.internal;

import android.os.IInterface;

/**
 * The measurement proxy interface.
 */
public interface IAppMeasurementProxy extends IInterface {
}
