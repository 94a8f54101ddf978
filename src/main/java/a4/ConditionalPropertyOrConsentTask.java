/*
 * Applies one Bundle to the client on the worker, chosen by type. Type 0 stores the Bundle as a
 * conditional property keyed by its name, and any other type merges the Bundle's entries into the
 * consent values.
 */
package a4;

import android.os.Bundle;

/**
 * Task with a Bundle: type 0 sets the conditional user property it describes, type 1 records the
 * consent settings it holds.
 */
public final class ConditionalPropertyOrConsentTask implements Runnable {
    private final MeasurementClient client;
    private final Bundle bundle;
    private final int type;

    public ConditionalPropertyOrConsentTask(MeasurementClient client, Bundle bundle, int type) {
        this.client = client;
        this.bundle = bundle;
        this.type = type;
    }

    @Override
    public void run() {
        // Every value other than 0 takes the consent branch, not just 1.
        if (type == 0) {
            client.setConditionalProperty(bundle);
        } else {
            client.setConsent(bundle);
        }
    }
}
