/*
 * Carries the activity a reward belongs to; it is set once, and this class does nothing with it.
 */
package callbacks;

import android.app.Activity;

/**
 * Passed to RewardedAdHolder.c when the ad is shown. RewardedAdCallbackStub reads its owner when
 * the reward arrives (transaction code 3) and unlocks the themes there.
 */
public final class RewardListener {
    public final Activity owner;

    public RewardListener(Activity owner) {
        this.owner = owner;
    }
}
