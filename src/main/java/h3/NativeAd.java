package h3;

/** A native ad as the app sees it; its assets are read when it arrives. */
public abstract class NativeAd {
    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
    }
}
