/*
 * Wraps one e3.MediationAdapter; the field is final, so the adapter is fixed at construction.
 */
package ads.internal;

/** Holds the mediation adapter that serves one ad request. */
public final class MediationAdapterHolder {
    public final e3.MediationAdapter adapter;

    public MediationAdapterHolder(e3.MediationAdapter adapter) {
        this.adapter = adapter;
    }
}
