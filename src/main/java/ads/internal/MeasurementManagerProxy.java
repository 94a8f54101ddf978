/*
 * Proxy that marshals startMeasurement by writing both interfaces into one parcel. It sends the
 * parcel as transaction 2 and does not read back a reply.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.IObjectWrapper;

public final class MeasurementManagerProxy extends BinderProxy
		implements IMeasurementManager {

	public MeasurementManagerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager");
	}

	@Override
	public final void startMeasurement(
			IObjectWrapper measurementManager,
			IMeasurementCallback measurementCallback) {
		Parcel parcel = obtainData();
		// Argument order is part of the wire format: the wrapped object goes first and the
		// callback second.
		ParcelHelper.writeInterface(parcel, measurementManager);
		ParcelHelper.writeInterface(parcel, measurementCallback);
		transactNoReply(2, parcel);
	}
}
