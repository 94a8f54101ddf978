/*
 * Mutable flag whose starting state comes from the constructor.
 */
package o5;

/** One chunk of a slice; hasData once its file data has arrived. */
public final class ChunkInfo {
    public boolean hasData;

    public ChunkInfo(boolean hasData) {
        this.hasData = hasData;
    }
}
