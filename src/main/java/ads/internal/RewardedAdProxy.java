/*
 * Client proxy for the remote rewarded ad. Each method writes its arguments into a fresh data
 * parcel and sends a transaction without reading a reply: setCallback uses code 2, loadAd code 1,
 * setOnPaidEventListener code 5 and onAdClosed code 15.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.client.RequestParcel;
import wrapper.IObjectWrapper;


public final class RewardedAdProxy extends BinderProxy implements IRewardedAdLoader {
    public RewardedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final void setCallback(IRewardedAdCallback callback) {
        Parcel parcel = obtainData();
        ParcelHelper.writeInterface(parcel, callback);
        transactNoReply(2, parcel);
    }

    @Override
    public final void loadAd(RequestParcel request, IRewardedAdLoadCallback callback) {
        Parcel parcel = obtainData();
        // The request parcelable is written before the callback interface, and the remote reader
        // must follow that order.
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, callback);
        transactNoReply(1, parcel);
    }

    @Override
    public final void setOnPaidEventListener(IObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelHelper.writeInterface(parcel, wrapper);
        transactNoReply(5, parcel);
    }

    @Override
    public final void onAdClosed() {
        // This sends one constant argument and changes no state on the proxy.
        Parcel parcel = obtainData();
        // boolean true
        parcel.writeInt(1);
        transactNoReply(15, parcel);
    }
}
