/*
 * Immutable value sent across the measurement connection. ServiceClient.buildAppInfo puts the app
 * id in packageName and adds consentSettings only on request.
 */
package measurement;

/**
 * What the measurement service is told about an app: its package and its consent settings
 * (ConsentState text, may be null).
 */
public final class AppInfo {
    public final String packageName;
    public final String consentSettings;

    public AppInfo(String packageName, String consentSettings) {
        this.packageName = packageName;
        this.consentSettings = consentSettings;
    }
}
