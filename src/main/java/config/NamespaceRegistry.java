/*
 * Maps a namespace name to its remote config, and publishes the first registry built as the shared
 * RemoteConfig handle.
 */
package config;

import android.content.Context;

/** Resolves the remote config instance of a namespace; "firebase" is the default one. */
public class NamespaceRegistry {
    public final Context context;

    /** The registry also becomes the one the shared {@link RemoteConfig#instance} reads from. */
    public NamespaceRegistry(Context context) {
        this.context = context.getApplicationContext();
        // compareAndSet keeps only the first registry; later ones work but never become the shared
        // handle.
        RemoteConfig.instance.compareAndSet(null, new RemoteConfig(this));
    }

    public Object get(String namespace) {
        // Any other namespace, including null, yields null.
        return "firebase".equals(namespace) ? remote.RemoteConfig.getInstance(context) : null;
    }
}
