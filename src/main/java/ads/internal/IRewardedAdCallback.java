/*
 * Binder interface with no declared methods; RewardedAdCallbackStub decodes its incoming calls by
 * transaction code.
 */
package ads.internal;

import android.os.IInterface;

public interface IRewardedAdCallback extends IInterface {
}
