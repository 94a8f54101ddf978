/*
 * Binder stub that maps remote full-screen events onto the callback of the
 * FullScreenCallbackHolder2 subclass, so every instance must be that subclass. Code 1 reports a
 * failure to show, 2 that content was shown and 3 that it was dismissed. Codes 4 and 5 are
 * accepted with no action. Each handled code writes an empty success reply, and a null callback
 * skips only the call.
 */
package ads.client;

import android.os.Parcel;

import ads.internal.BinderStub;
import ads.internal.ParcelHelper;

public abstract class FullScreenContentCallbackStub extends BinderStub implements FullScreenContentCallback {
    public FullScreenContentCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                // The failure info is read and checked for leftover data before the callback is
                // looked up. It is then converted with toShowError.
                AdInfo info = (AdInfo) ParcelHelper.readParcelable(data, AdInfo.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                sdk.FullScreenCallback callback = ((FullScreenCallbackHolder2) this).callback;
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(info.toShowError());
                }
                break;
            case 2:
                callback = ((FullScreenCallbackHolder2) this).callback;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
                break;
            case 3:
                callback = ((FullScreenCallbackHolder2) this).callback;
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
