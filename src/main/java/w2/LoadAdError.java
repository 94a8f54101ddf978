/*
 * Ad-load failure that hands its code, message, domain and cause straight to AdFailure and adds
 * nothing.
 */
package w2;

import errors.AdFailure;

/** The error an ad load ends with. */
public final class LoadAdError extends AdFailure {
    public LoadAdError(int code, String message, String domain, AdFailure cause) {
        super(code, message, domain, cause);
    }
}
