/*
 * Holds a native ad's media content object for the app.
 */
package ads.internal;

/** The media content of a native ad as the app sees it. */
public final class NativeAdMediaContent {
    public final Object content;

    public NativeAdMediaContent(Object content) {
        this.content = content;
    }
}
