/*
 * On a mediation load failure, logs the adapter's class name and the error details. It then
 * notifies the listener through three successive calls carrying the error as a parcel, as code and
 * message, and as code only.
 */
package ads.internal;

import android.os.RemoteException;

import errors.AdFailure;
import mediation.MediationLoadCallback;

public final class MediationAdLoadFailureHandler implements MediationLoadCallback {

	public final MediationAdapterHolder adapter;
	public final IMediationAdListener listener;
	
	@Override
	public final void onLoadFailure(AdFailure error) {
		try {
			AdsLogger.logMessage(adapter.adapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + error.code + ". ErrorMessage = " + error.message + ". ErrorDomain = " + error.domain);
			// The calls are made in sequence; a RemoteException stops the sequence at that point
			// and goes to the logger with an empty message.
			listener.onAdFailedWithError(error.toParcel());
			listener.onAdFailedWithMessage(error.code, error.message);
			listener.onAdFailedWithCode(error.code);
		} catch (RemoteException remoteException) {
			AdsLogger.logException("", remoteException);
		}
	}
	
	public MediationAdLoadFailureHandler(MediationAdapterHolder adapter, IMediationAdListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}
}
