package sdk;

import errors.AdFailure;

/**
 * Told what happens to an ad shown full screen. Subclasses override the events they need.
 */
public abstract class FullScreenCallback {
    /** The ad was dismissed. */
    public void s() {
    }

    /** The ad could not be shown. */
    public void u(AdFailure error) {
    }

    /** The ad was shown. */
    public void w() {
    }
}
