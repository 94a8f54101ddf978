/*
 * Describes one slice. Every field is final, but the ChunkInfo objects in chunks can still change
 * their hasData flag. The format ints are kept exactly as given.
 */
package o5;

import java.util.List;

/** One slice of an asset pack and its chunks. */
public final class ModuleInfo {
    public final String name;
    public final String sha256;
    public final long size;
    public final List<ChunkInfo> chunks;
    public final int compressionFormat;
    public final int patchFormat;

    public ModuleInfo(String name, String sha256, long size, List<ChunkInfo> chunks, int compressionFormat, int patchFormat) {
        this.name = name;
        this.sha256 = sha256;
        this.size = size;
        this.chunks = chunks;
        this.compressionFormat = compressionFormat;
        this.patchFormat = patchFormat;
    }
}
