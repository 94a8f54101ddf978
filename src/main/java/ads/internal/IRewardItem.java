package ads.internal;

import android.os.IInterface;

/**
 * Binder interface of the reward a rewarded ad grants; RewardedAdCallbackStub reads it with code 3.
 */
public interface IRewardItem extends IInterface {
}
