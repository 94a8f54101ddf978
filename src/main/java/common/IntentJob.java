/*
 * Holds one Receiver, fixed at construction, whose onIntent is the only callback this job exposes.
 */
package common;

import android.content.Intent;

/**
 * A job that hands intents to its receiver.
 */
public final class IntentJob {
    public final Receiver receiver;

    public IntentJob(Receiver receiver) {
        this.receiver = receiver;
    }

    public interface Receiver {
        void onIntent(Intent intent);
    }
}
