/*
 * Binder stub that turns remote ad lifecycle transactions into calls on a local event listener.
 * Each event code looks up the listener held by the AdListenerHolder subclass and skips the call
 * when it is null. Every handled code then writes an empty success reply, and unknown codes return
 * false without one.
 */
package ads.client;

import android.os.Parcel;

import ads.internal.BinderStub;
import ads.internal.ParcelHelper;

public abstract class AdListenerStub extends BinderStub implements AdListenerBinder {
	
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel data, Parcel reply) {
        switch (i) {
            case 1:
                // The cast means every instance must be an AdListenerHolder; any other subclass
                // fails here with a ClassCastException.
                sdk.AdEventListener listener = ((AdListenerHolder) this).listener;
                if (listener != null) {
                    listener.onAdClosed();
                }
                break;
            case 2:
                // The int argument is read and discarded, and no further data may follow it.
                data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                break;
            case 3:
                break;
            case 4:
                listener = ((AdListenerHolder) this).listener;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                break;
            case 5:
                listener = ((AdListenerHolder) this).listener;
                if (listener != null) {
                    listener.onAdOpened();
                }
                break;
            case 6:
                listener = ((AdListenerHolder) this).listener;
                if (listener != null) {
                    listener.onAdClicked();
                }
                break;
            case 7:
                listener = ((AdListenerHolder) this).listener;
                if (listener != null) {
                    listener.onAdImpression();
                }
                break;
            case 8:
                // The error info is read and checked for trailing data before the listener is
                // looked up. It is then converted with toLoadError.
                AdInfo info = (AdInfo) ParcelHelper.readParcelable(data, AdInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                listener = ((AdListenerHolder) this).listener;
                if (listener != null) {
                    listener.onAdFailedToLoad(info.toLoadError());
                }
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
