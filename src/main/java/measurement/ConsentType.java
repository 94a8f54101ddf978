/*
 * Each constant carries the key that ConsentState.parse matches against the left side of a pair.
 */
package measurement;

/**
 * The kinds of consent an app can give, by the key used in consent settings.
 */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
