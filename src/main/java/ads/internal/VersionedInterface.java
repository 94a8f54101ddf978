/*
 * Binder interface that reports a name string and an int version.
 */
package ads.internal;

import android.os.IInterface;

public interface VersionedInterface extends IInterface {
    String getName();

    int getVersion();
}
