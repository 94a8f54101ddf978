/*
 * Lets an app-side listener of ad events be handed over as an ad listener binder. A null listener
 * is stored as given, and the holder is still built.
 */
package ads.client;

/** Serves an ad listener binder for an app-side listener of ad events, which may be null. */
public final class AdListenerHolder extends AdListenerStub {
    public final sdk.AdEventListener listener;

    public AdListenerHolder(sdk.AdEventListener listener) {
        this.listener = listener;
    }
}
