package ads.client;

/**
 * Supplies the callback that FullScreenContentCallbackStub reads when it dispatches incoming
 * transactions.
 */
public final class FullScreenCallbackHolder2 extends FullScreenContentCallbackStub {
	
    public final sdk.FullScreenCallback callback;

    public FullScreenCallbackHolder2(sdk.FullScreenCallback callback) {
        this.callback = callback;
    }
}
