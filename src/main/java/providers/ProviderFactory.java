/*
 * One method that returns a value as Object.
 */
package providers;

/** A hook that yields the current remote value. */
public interface ProviderFactory {
    Object getRemoteValue();
}
