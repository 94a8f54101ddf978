/*
 * Base class with empty defaults, so a subclass overrides only the callback it needs.
 */
package d3;

/**
 * Callback of a rewarded-ad load: onAdFailedToLoad reports the load error, onAdLoaded hands
 * over the loaded ad (a rewarded.RewardedAdHolder). Both do nothing unless overridden.
 */
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(w2.LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
