package ads.internal;

/** The media content of a native ad as the app sees it. */
public final class n3_2 {
    public final Object content;

    public n3_2(Object content) {
        this.content = content;
    }
}
