package ads.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface that builds a native ad view delegate from three wrapped objects.
 */
public interface NativeAdViewDelegateCreator extends IInterface {
    IBinder createNativeAdViewDelegate(u3.a_2 first, u3.a_2 second, u3.a_2 third);
}
