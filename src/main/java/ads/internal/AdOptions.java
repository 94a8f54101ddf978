package ads.internal;

import android.os.IInterface;

/** Native ad options passed to an ad loader builder; it declares no calls. */
public interface AdOptions extends IInterface {
}
