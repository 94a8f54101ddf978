package ads.client;

/**
 * Carries an sdk.FullScreenCallback in a final field on top of FullScreenCallbackHolderBase.
 */
public final class FullScreenCallbackHolder extends FullScreenCallbackHolderBase {
    public final sdk.FullScreenCallback callback;

    public FullScreenCallbackHolder(sdk.FullScreenCallback fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }
}
