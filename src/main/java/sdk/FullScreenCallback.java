package sdk;

import errors.AdFailure;

/**
 * Told what happens to an ad shown full screen. Subclasses override the events they need.
 */
public abstract class FullScreenCallback {
    /** The ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad could not be shown. */
    public void onAdFailedToShowFullScreenContent(AdFailure error) {
    }

    /** The ad was shown. */
    public void onAdShowedFullScreenContent() {
    }
}
