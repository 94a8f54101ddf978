/*
 * Callback that carries an AdFailure from a mediation adapter.
 */
package mediation;

import errors.AdFailure;

/** Told by a mediation adapter that its ad failed to load. */
public interface MediationLoadCallback {
    void onLoadFailure(AdFailure error);
}
