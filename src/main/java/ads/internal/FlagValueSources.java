/*
 * Two process-wide holders, read and replaced atomically from any thread; each is null until
 * something sets it.
 */
package ads.internal;

import java.util.concurrent.atomic.AtomicReference;

/** The registered flag value source and the listener told when there is none. */
public final class FlagValueSources {
    public static final AtomicReference<FlagValueSource> source = new AtomicReference<>();
    public static final AtomicReference<MissingSourceListener> missingSourceListener = new AtomicReference<>();

    private FlagValueSources() {
    }
}
