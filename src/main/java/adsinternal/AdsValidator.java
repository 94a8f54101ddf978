package adsinternal;

import android.content.Context;

import ads.internal.k_2;

/**
 * Checks run before a rewarded-ad load. feature is the remote flag that moves the load to the
 * background executor (off unless the flags say otherwise).
 */
public final class AdsValidator {
    public static final k_2 feature = new k_2(1, "rewarded_load_in_background", Boolean.FALSE);

    private AdsValidator() {
    }

    public static void validate(Context context) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
    }
}
