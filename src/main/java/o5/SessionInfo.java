/*
 * Data for one download session. status is the only field that can change after construction.
 */
package o5;

import java.util.List;

/** An asset pack download: the pack, its version, status, size and slices. */
public final class SessionInfo {
    public final String packName;
    public final long version;
    public int status;
    public final long totalBytes;
    public final List<ModuleInfo> modules;

    public SessionInfo(String packName, long version, int status, long totalBytes, List<ModuleInfo> modules) {
        this.packName = packName;
        this.version = version;
        this.status = status;
        this.totalBytes = totalBytes;
        this.modules = modules;
    }
}
