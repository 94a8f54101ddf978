package ads.internal;

import android.os.RemoteException;

import errors.AdFailure;
import mediation.MediationLoadCallback;

/**
 * Passes a mediation load failure on to the listener as three calls.
 */
public final class MediationAdFailureListener implements MediationLoadCallback {
    public final IMediationAdListener adListener;
    public final e3.MediationAdapter mediationAdapter;

    @Override
    public final void onLoadFailure(AdFailure error) {
        try {
            // Logs the failure, then notifies with error, message and code, in that order. A RemoteException stops the
            // calls after it and is only logged.
            AdsLogger.logMessage(this.mediationAdapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = "
                    + error.code + ". ErrorMessage = " + error.message + ". ErrorDomain = " + error.domain);
            this.adListener.onAdFailedWithError(error.toParcel());
            this.adListener.onAdFailedWithMessage(error.code, error.message);
            this.adListener.onAdFailedWithCode(error.code);
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }

    }

    public MediationAdFailureListener(IMediationAdListener adListener, e3.MediationAdapter mediationAdapter) {
        this.adListener = adListener;
        this.mediationAdapter = mediationAdapter;
    }
}
