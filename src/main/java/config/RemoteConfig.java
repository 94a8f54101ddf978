/*
 * Wraps a NamespaceRegistry so getValue always asks it for the "firebase" namespace and nothing
 * else.
 */
package config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The shared remote config handle the provider hooks read: {@link #instance} holds the handle of
 * the first {@link NamespaceRegistry}, whose value is the default namespace's remote config.
 */
public final class RemoteConfig {

    /**
     * Stays null until a NamespaceRegistry is constructed, and never changes once set.
     */
    public static final AtomicReference<RemoteConfig> instance = new AtomicReference<>();

    public final NamespaceRegistry registry;

    public RemoteConfig(NamespaceRegistry registry) {
        this.registry = registry;
    }

    public Object getValue() {
        return registry.get("firebase");
    }
}
