/*
 * Receiving side of IInitializationCallback. onTransact turns code 1 into a typed list, checks
 * that the parcel is fully consumed, passes the list to the subclass's onInitializationStatuses,
 * and then writes a success reply.
 */
package ads.internal;

import android.os.Parcel;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends BinderStub
		implements IInitializationCallback {

	public InitializationCallbackStub() {
		super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
	}

	@Override
	public final boolean onTransact(
			int code,
			Parcel data,
			Parcel reply) {
		if (code == 1) {
			ArrayList<ViewOptionsParcel> initializationStatusList =
					data.createTypedArrayList(ViewOptionsParcel.CREATOR);
			// The check runs before the callback, so the subclass only sees a list from a parcel
			// that held nothing else.
			ParcelHelper.enforceNoDataAvail(data);
			onInitializationStatuses(initializationStatusList);
			reply.writeNoException();
			return true;
		}

		// Any other code is left unhandled, with no reply written.
		return false;
	}
}
