package a4;

import android.os.Bundle;

/**
 * Task with a Bundle: type 0 sets the conditional user property it describes, type 1 records the
 * consent settings it holds.
 */
public final class b1_2 implements Runnable {
    private final w1_2 client;
    private final Bundle bundle;
    private final int type;

    public b1_2(w1_2 client, Bundle bundle, int type) {
        this.client = client;
        this.bundle = bundle;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            client.setConditionalProperty(bundle);
        } else {
            client.setConsent(bundle);
        }
    }
}
