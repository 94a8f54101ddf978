package ads.internal;

/** Holds the mediation adapter that serves one ad request. */
public final class MediationAdapterHolder {
    public final e3.a_2 adapter;

    public MediationAdapterHolder(e3.a_2 adapter) {
        this.adapter = adapter;
    }
}
