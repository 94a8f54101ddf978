/*
 * Holds one static ProviderHandle instance.
 */
package providers;

/** Holds the handle of the default provider. */
public final class ProviderRegistry {
    public static final ProviderHandle defaultHandle = new ProviderHandle();
}
