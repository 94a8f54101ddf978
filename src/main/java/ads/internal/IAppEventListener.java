/*
 * Binder-backed interface that declares no methods beyond those inherited from IInterface.
 */
package ads.internal;

import android.os.IInterface;

public interface IAppEventListener extends IInterface {
}
