/*
 * Keeps the ViewGroup a native ad is shown in; it is set once in the constructor.
 */
package ads.client;

import android.view.ViewGroup;

/** The view group a native ad is shown in. */
public final class NativeAdViewHolder {
    public final ViewGroup container;

    public NativeAdViewHolder(ViewGroup container) {
        this.container = container;
    }
}
