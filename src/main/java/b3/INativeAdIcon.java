package b3;

import android.os.IInterface;

/** Binder interface of one native ad icon; it declares no calls. */
public interface INativeAdIcon extends IInterface {
}
