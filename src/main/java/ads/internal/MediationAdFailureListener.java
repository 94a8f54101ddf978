package ads.internal;

import android.os.RemoteException;

import ads.internal.l2_2;
import ads.internal.l5_2;

/**
 * Passes a mediation load failure on to the listener as three calls.
 */
public final class MediationAdFailureListener implements e3.c_2 {
    public final l2_2 adListener;
    public final e3.a_2 mediationAdapter;

    @Override
    public final void c(w2.a_2 error) {
        try {
            // Makes the RemoteException handler legal for the calls below.
            if (false) {
                throw (RemoteException) null;
            }
            // Logs the failure, then notifies in the order X0, A0, C0. A RemoteException stops the
            // calls after it and is only logged.
            l5_2.b(this.mediationAdapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = "
                    + error.a + ". ErrorMessage = " + error.b + ". ErrorDomain = " + error.c);
            this.adListener.X0(error.a());
            this.adListener.A0(error.a, error.b);
            this.adListener.C0(error.a);
        } catch (RemoteException e) {
            l5_2.d("", e);
        }

    }

    public MediationAdFailureListener(l2_2 adListener, e3.a_2 mediationAdapter) {
        this.adListener = adListener;
        this.mediationAdapter = mediationAdapter;
    }
}
