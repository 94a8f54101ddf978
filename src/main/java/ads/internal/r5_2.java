package ads.internal;

import android.os.IInterface;

/**
 * The measurement proxy interface.
 */
public interface r5_2 extends IInterface {
}
