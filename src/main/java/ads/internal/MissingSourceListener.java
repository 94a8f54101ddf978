/*
 * No-argument callback: it learns only that no source was registered.
 */
package ads.internal;

/** Told when a flag is read before any FlagValueSource is registered. */
public interface MissingSourceListener {
    void onSourceMissing();
}
