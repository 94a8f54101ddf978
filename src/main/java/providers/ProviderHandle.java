package providers;

/** Identifies a registered provider. */
public final class ProviderHandle {
    public final String name;

    public ProviderHandle(String name) {
        this.name = name;
    }
}
