package ads.internal;

import android.os.RemoteException;

import ads.internal.l2_2;
import ads.internal.l5_2;
import ads.internal.v2_2;

/**
 * Same reporting as MediationAdFailureListener, but the constructor takes the adapter before the
 * listener.
 */
public final class MediationLoadFailureListener implements e3.c_2 {
    public final l2_2 listener;
    public final v2_2 adapter;

    @Override
    public final void c(w2.a_2 error) {
        try {
            // Makes the RemoteException handler legal for the calls below.
            if (false) {
                throw (RemoteException) null;
            }
            // Logs the failure, then calls X0, A0 and C0 in order. A RemoteException stops the
            // calls after it and is only logged.
            l5_2.b(this.adapter.a.getClass().getCanonicalName() + "failed to loaded mediation ad: ErrorCode = "
                    + error.a + ". ErrorMessage = " + error.b + ". ErrorDomain = " + error.c);
            this.listener.X0(error.a());
            this.listener.A0(error.a, error.b);
            this.listener.C0(error.a);
        } catch (RemoteException e) {
            l5_2.d("", e);
        }

    }

    public MediationLoadFailureListener(v2_2 adapter, l2_2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
