package ads.internal;

import android.os.IInterface;

/** Binder interface of one native ad image; it declares no calls. */
public interface INativeAdImage extends IInterface {
}
