package ads.client;

public final class FullScreenCallbackHolder2 extends FullScreenContentCallbackStub {
	
    /**
     * May be null. FullScreenContentCallbackStub checks it before each call.
     */
    public final androidx.activity.result.c_2 callback;

    public FullScreenCallbackHolder2(androidx.activity.result.c_2 callback) {
        this.callback = callback;
    }
}
