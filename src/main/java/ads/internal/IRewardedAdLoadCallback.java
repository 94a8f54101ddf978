package ads.internal;

import android.os.IInterface;

/** Binder interface told the outcome of a rewarded ad load; it declares no calls. */
public interface IRewardedAdLoadCallback extends IInterface {
}
