package ads.client;

import android.view.ViewGroup;

/**
 * Holds the container a native ad's view goes into.
 */
public final class NativeAdViewHolder {
    public final ViewGroup container;

    public NativeAdViewHolder(ViewGroup container) {
        this.container = container;
    }
}
