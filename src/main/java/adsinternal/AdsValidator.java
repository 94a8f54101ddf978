/*
 * Holds the background-load flag, read from the remote JSON with a default of false, and a context
 * check that fails fast with NullPointerException.
 */
package adsinternal;

import android.content.Context;

import ads.internal.Flag;

/**
 * Checks run before a rewarded-ad load. feature is the remote flag that moves the load to the
 * background executor (off unless the flags say otherwise).
 */
public final class AdsValidator {
    public static final Flag feature = new Flag(1, "rewarded_load_in_background", Boolean.FALSE);

    private AdsValidator() {
    }

    public static void validate(Context context) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
    }
}
