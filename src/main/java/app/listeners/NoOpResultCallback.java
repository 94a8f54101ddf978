/*
 * Ignores full-screen content events: all three overrides are empty, so showing, dismissing or
 * failing to show the content triggers nothing.
 */
package app.listeners;

public final class NoOpResultCallback extends sdk.FullScreenCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(errors.AdFailure error) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
