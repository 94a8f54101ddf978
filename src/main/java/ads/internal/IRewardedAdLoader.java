/*
 * Binder interface for loading rewarded ads. It accepts a request with a load callback, a rewarded
 * callback and a wrapped paid-event listener, and it can be told the ad closed.
 */
package ads.internal;

import android.os.IInterface;

import ads.client.RequestParcel;
import wrapper.IObjectWrapper;

public interface IRewardedAdLoader extends IInterface {
	void onAdClosed();
	void setCallback(IRewardedAdCallback callback);
	void loadAd(RequestParcel request, IRewardedAdLoadCallback listener);
	void setOnPaidEventListener(IObjectWrapper listener);
}
