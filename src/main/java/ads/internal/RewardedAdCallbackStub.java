/*
 * Decodes incoming rewarded-ad callback transactions and routes them to callbacks held by
 * RewardedAdCallbackAdapter. Codes 1, 2 and 5 go to the full-screen callback as shown, dismissed
 * and failed-to-show. Code 3 stores the themes unlock in the settings preferences and updates the
 * settings screen. Codes 4, 6 and 7 are accepted without further effect, and every handled code
 * ends with a success reply.
 */
package ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.widget.Toast;

import callbacks.RewardListener;
import ads.client.AdInfo;
import com.google.android.material.button.MaterialButton;
import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;
import databinding.SettingsBinding;
import prefs.PrefsHandler;

public abstract class RewardedAdCallbackStub extends BinderStub
		implements IRewardedAdCallback {

	public RewardedAdCallbackStub() {
		super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply) {
		switch (code) {
			case 1: {
				// The cast requires each concrete subclass to be a RewardedAdCallbackAdapter; any
				// other subclass would throw ClassCastException here.
				sdk.FullScreenCallback callback = ((RewardedAdCallbackAdapter) this).fullScreenCallback;
				if (callback != null) {
					callback.onAdShowedFullScreenContent();
				}
				break;
			}
			case 2: {
				sdk.FullScreenCallback callback = ((RewardedAdCallbackAdapter) this).fullScreenCallback;
				if (callback != null) {
					callback.onAdDismissedFullScreenContent();
				}
				break;
			}
			case 3: {
				// Reading the binder consumes it from the parcel, which the no-data check below
				// relies on.
				IBinder rewardItemBinder = data.readStrongBinder();
				if (rewardItemBinder != null) {
					IInterface localInterface =
							rewardItemBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
					if (localInterface instanceof IRewardItem) {
						IRewardItem rewardItem = (IRewardItem) localInterface;
					}
				}
				ParcelHelper.enforceNoDataAvail(data);
				RewardListener rewardListener = ((RewardedAdCallbackAdapter) this).rewardListener;
				if (rewardListener != null) {
					// the earned reward unlocks the themes on the settings screen
					SettingsActivity activity = (SettingsActivity) rewardListener.owner;
					PrefsHandler prefsHandler = activity.settingsPrefsHandler;
					prefsHandler.putBoolean("themes_unlocked", true, true);
					Toast.makeText(activity, R.string.themes_unlocked, Toast.LENGTH_SHORT).show();
					SettingsBinding binding = activity.binding;
					MaterialButton unlock = binding.unlock;
					unlock.setIconResource(R.drawable.outline_lock_open_24);
					activity.onThemesUnlocked();
				}
				break;
			}
			case 4:
				// The int is read and discarded only so that the parcel is fully consumed before
				// the check.
				data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				break;
			case 5: {
				AdInfo adErrorParcel =
						(AdInfo) ParcelHelper.readParcelable(data, AdInfo.CREATOR);
				ParcelHelper.enforceNoDataAvail(data);
				sdk.FullScreenCallback callback = ((RewardedAdCallbackAdapter) this).fullScreenCallback;
				if (callback != null) {
					callback.onAdFailedToShowFullScreenContent(adErrorParcel.toShowError());
				}
				break;
			}
			// Codes 6 and 7 carry nothing this stub reads, yet they still get a success reply.
			case 6:
			case 7:
				break;
			default:
				// Unknown codes return false with no reply written.
				return false;
		}

		reply.writeNoException();
		return true;
	}
}
