package providers;

/** Identifies a registered provider. */
public final class ProviderHandle {
}
