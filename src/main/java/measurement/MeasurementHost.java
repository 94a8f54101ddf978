/*
 * One app's measurement context. It owns the identity, config and logger outright, receives the
 * scheduler from outside, and creates its ServiceClient lazily. consentSettings is read by
 * ServiceClient when it builds AppInfo.
 */
package measurement;

/**
 * Holds one app's measurement parts: its id, config, worker, log and service client.
 */
public final class MeasurementHost {
    public final Config config = new Config();
    public final Scheduler scheduler;
    /** The app's consent settings (ConsentState text), sent with its app info when asked. */
    public volatile String consentSettings;
    private final AppIdentity identity;
    private final Logger logger = new Logger();
    private ServiceClient serviceClient;

    public MeasurementHost(String appId, Scheduler scheduler) {
        this.identity = new AppIdentity(appId);
        this.scheduler = scheduler;
    }

    public AppIdentity identity() {
        return identity;
    }

    public Logger logger() {
        return logger;
    }

    /** The service client, created and started on first use. */
    public synchronized ServiceClient getServiceClient() {
        if (serviceClient == null) {
            serviceClient = new ServiceClient(this);
            // Started before it is returned, so its checkInitialized calls pass on first use.
            serviceClient.ensureStarted();
        }
        return serviceClient;
    }
}
