/*
 * Holds the two app-side callbacks that the rewarded ad's binder stub reports to; both fields are
 * final, so one adapter always serves the same pair.
 */
package ads.internal;

import callbacks.RewardListener;

/**
 * The rewarded ad's callback binder: RewardedAdCallbackStub hands the ad's show events to
 * fullScreenCallback and the reward to rewardListener.
 */
public final class RewardedAdCallbackAdapter extends RewardedAdCallbackStub {
    public final sdk.FullScreenCallback fullScreenCallback;
    public final RewardListener rewardListener;

    public RewardedAdCallbackAdapter(sdk.FullScreenCallback fullScreenCallback, RewardListener rewardListener) {
        this.fullScreenCallback = fullScreenCallback;
        this.rewardListener = rewardListener;
    }
}
