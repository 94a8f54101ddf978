/*
 * Client-side proxy that writes the status list into a parcel under the IInitializationCallback
 * descriptor and sends it across the binder without reading a reply.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackProxy extends BinderProxy
		implements IInitializationCallback {

	public InitializationCallbackProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
	}

	@Override
	public final void onInitializationStatuses(
			List<ViewOptionsParcel> initializationStatuses) {
		Parcel parcel = obtainData();
		parcel.writeTypedList(initializationStatuses);
		// Code 1 is the code that InitializationCallbackStub.onTransact decodes with
		// createTypedArrayList, so this typed-list write must match that read.
		transactNoReply(1, parcel);
	}
}
