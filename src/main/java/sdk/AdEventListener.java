/*
 * Every handler is a no-op here, so any event a subclass does not override is ignored; only
 * onAdFailedToLoad carries data.
 */
package sdk;

/** Told of an ad's events; override the ones needed. */
public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToLoad(w2.LoadAdError error) {
    }
}
