/*
 * Handles a mediation load failure by logging the adapter class with the error's code, message and
 * domain. It then passes the error to the listener in three forms: parcel, code plus message, and
 * bare code.
 */
package ads.internal;

import android.os.RemoteException;

import errors.AdFailure;
import mediation.MediationLoadCallback;

public final class MediationAdLoadErrorHandler implements MediationLoadCallback {

	public final MediationAdapterHolder adapter;
	public final IMediationAdListener listener;
	
	@Override
	public final void onLoadFailure(AdFailure error) {
		try {
			AdsLogger.logMessage(adapter.adapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + error.code + ". ErrorMessage = " + error.message + ". ErrorDomain = " + error.domain);
			// If any of these remote calls throws RemoteException, the calls after it never run
			// and only the exception is logged.
			listener.onAdFailedWithError(error.toParcel());
			listener.onAdFailedWithMessage(error.code, error.message);
			listener.onAdFailedWithCode(error.code);
		} catch (RemoteException remoteException) {
			AdsLogger.logException("", remoteException);
		}
	}

	public MediationAdLoadErrorHandler(MediationAdapterHolder adapter, IMediationAdListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}
}
