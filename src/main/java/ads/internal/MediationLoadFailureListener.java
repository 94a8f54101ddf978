/*
 * Reports a failed mediation load over binder to an IMediationAdListener. The log line names the
 * adapter class found inside the MediationAdapterHolder.
 */
package ads.internal;

import android.os.RemoteException;

import errors.AdFailure;
import mediation.MediationLoadCallback;

public final class MediationLoadFailureListener implements MediationLoadCallback {
    public final IMediationAdListener listener;
    /**
     * The log line reads adapter.adapter. A null holder or inner adapter throws
     * NullPointerException, which escapes because the catch only covers RemoteException.
     */
    public final MediationAdapterHolder adapter;

    @Override
    public final void onLoadFailure(AdFailure error) {
        try {
            // Logs the failure, then reports error, message and code in order. A RemoteException stops the
            // calls after it and is only logged.
            AdsLogger.logMessage(this.adapter.adapter.getClass().getCanonicalName() + "failed to loaded mediation ad: ErrorCode = "
                    + error.code + ". ErrorMessage = " + error.message + ". ErrorDomain = " + error.domain);
            this.listener.onAdFailedWithError(error.toParcel());
            this.listener.onAdFailedWithMessage(error.code, error.message);
            this.listener.onAdFailedWithCode(error.code);
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }

    }

    /**
     * Arguments come as holder then listener, the reverse of the field declaration order.
     */
    public MediationLoadFailureListener(MediationAdapterHolder adapter, IMediationAdListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
