/*
 * Wraps an INativeAdImage binder interface in an object for the app.
 */
package ads.internal;

/** A native ad image as the app sees it. */
public final class NativeAdImage {
    public final INativeAdImage image;

    public NativeAdImage(INativeAdImage image) {
        this.image = image;
    }
}
