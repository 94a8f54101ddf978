/*
 * Wraps a fixed flag value that getValue returns unchanged; instance holds TRUE and is shared
 * across the process.
 */
package adsinternal;

/**
 * A client-side ads flag with a fixed value. instance allows rewarded loads to move off the UI
 * thread; whether they do is then decided by the remote flag AdsValidator.feature.
 */
public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags(Boolean.TRUE);

    private final Object value;

    public AdsFlags(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }
}
