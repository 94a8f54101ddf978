/*
 * Reports a failed mediation load. It logs the adapter's class name along with the error's code,
 * message and domain. It then notifies the listener three times: with the parcelled error, with
 * the code and message, and with the code alone.
 */
package ads.internal;

import android.os.RemoteException;

import errors.AdFailure;
import mediation.MediationLoadCallback;

public final class MediationAdFailureHandler implements MediationLoadCallback {

	public final MediationAdapterHolder adapter;
	public final IMediationAdListener listener;
	
	@Override
	public final void onLoadFailure(AdFailure error) {
		try {
			AdsLogger.logMessage(adapter.adapter.getClass().getCanonicalName() + "failed to loaded mediation ad: ErrorCode = " + error.code + ". ErrorMessage = " + error.message + ". ErrorDomain = " + error.domain);
			// The three notifications run in this order; a RemoteException from one skips the rest
			// and is logged with an empty message.
			listener.onAdFailedWithError(error.toParcel());
			listener.onAdFailedWithMessage(error.code, error.message);
			listener.onAdFailedWithCode(error.code);
		} catch (RemoteException remoteException) {
			AdsLogger.logException("", remoteException);
		}
	}
	
	public MediationAdFailureHandler(MediationAdapterHolder adapter, IMediationAdListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}
}
