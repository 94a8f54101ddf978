/*
 * Immutable holder of an app id; MeasurementHost builds one from its constructor's appId.
 */
package measurement;

/**
 * The id of the measured app; null when not known.
 */
public final class AppIdentity {
    private final String appId;

    public AppIdentity(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
