/*
 * Binder interface with one call that takes three wrapped objects and returns a native ad view
 * delegate as an IBinder.
 */
package ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import wrapper.IObjectWrapper;

public interface NativeAdViewDelegateCreator extends IInterface {
    IBinder createNativeAdViewDelegate(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third);
}
