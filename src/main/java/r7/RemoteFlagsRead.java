/*
 * Callable whose kind selects which value call reads.
 */
package r7;

import java.util.concurrent.Callable;

import ads.internal.RemoteFlags;

/** A read from RemoteFlags; kind 4 is the "flag_configuration" JSON text in its preferences. */
public final class RemoteFlagsRead implements Callable<Object> {
    public final RemoteFlags flags;
    public final int kind;

    public RemoteFlagsRead(RemoteFlags flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 4:
                // "{}" is returned when the key was never stored.
                return flags.prefs.getString("flag_configuration", "{}");
            default:
                // Any kind other than 4 throws.
                throw new IllegalArgumentException("Unknown read " + kind);
        }
    }
}
