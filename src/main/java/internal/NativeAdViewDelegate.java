package internal;

import android.os.IInterface;

/** Binder interface behind a native ad view; it declares no calls. */
public interface NativeAdViewDelegate extends IInterface {
}
