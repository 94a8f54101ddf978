/*
 * Pairs an ad unit id with a rewarded-ad binder and the full-screen callback to use. The callback
 * is read once, when show builds the adapter. That makes the order of calls matter:
 * setFullScreenContentCallback must come before show for its callback to receive the show events.
 */
package rewarded;

import android.app.Activity;

import ads.internal.IRewardedAdLoader;
import ads.internal.RewardedAdCallbackAdapter;
import callbacks.RewardListener;

/**
 * A loaded rewarded ad: the ad service's rewarded-ad binder for one ad unit.
 * setFullScreenContentCallback sets the callback for the ad's show events; show shows the ad,
 * registering a callback binder through which the service reports those events and the reward.
 */
public class RewardedAdHolder {
    public final String adUnitId;
    public final IRewardedAdLoader ad;
    /**
     * Null until set; show passes whatever it holds at that moment, null included, to the adapter.
     */
    public sdk.FullScreenCallback fullScreenCallback;

    public RewardedAdHolder(String adUnitId, IRewardedAdLoader ad) {
        this.adUnitId = adUnitId;
        this.ad = ad;
    }

    public final void setFullScreenContentCallback(sdk.FullScreenCallback callback) {
        this.fullScreenCallback = callback;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final void show(Activity activity, RewardListener listener) {
        // A callback set after this call does not reach the adapter already registered here.
        ad.setCallback(new RewardedAdCallbackAdapter(fullScreenCallback, listener));
    }
}
