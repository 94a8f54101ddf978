/*
 * Immutable width and height pair; nothing checks that either value is positive.
 */
package sdk;

/** The size of an ad in density-independent pixels. */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
