package ads.internal;

import android.os.IInterface;

import client.AdRequestParcel;
import wrapper.IWrappedObject;

/**
 * Binder interface for loading a rewarded ad and attaching its listeners.
 */
public interface IRewardedAdLoader extends IInterface {
	void onAdClosed();
	void setCallback(IRewardedAdCallback callback);
	void loadAd(AdRequestParcel request, IRewardedAdLoadCallback listener);
	void setOnPaidEventListener(IWrappedObject listener);
}
