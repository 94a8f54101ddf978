package config;

import inject.Provider;

/**
 * The shared remote config handle the provider hooks read: {@link #instance} hands out the
 * handle, whose value is the default namespace's remote config.
 */
public final class RemoteConfig {

    public static final Provider<RemoteConfig> instance = new Provider<RemoteConfig>() {
        private RemoteConfig handle;

        @Override
        public synchronized RemoteConfig get() {
            if (handle == null) {
                handle = new RemoteConfig(new NamespaceRegistry());
            }
            return handle;
        }
    };

    public final NamespaceRegistry registry;

    public RemoteConfig(NamespaceRegistry registry) {
        this.registry = registry;
    }

    public Object getValue() {
        return registry.get("firebase");
    }
}
