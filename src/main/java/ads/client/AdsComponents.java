/*
 * INSTANCE is created when the class is initialized and exposes a config loader, a service
 * registry and a remote flags object as final fields.
 */
package ads.client;

import internal.ConfigLoader;
import ads.internal.RemoteFlags;
import internal.ServiceRegistry;

public final class AdsComponents {
    public static final AdsComponents INSTANCE = new AdsComponents();

    public final ConfigLoader loader;
    public final ServiceRegistry registry;
    public final RemoteFlags settings;

    public AdsComponents() {
            loader = new ConfigLoader();
            registry = new ServiceRegistry();
            settings = new RemoteFlags();
    }
}
