/*
 * Wraps each logEvent call in a LogEventTask and submits it to the client instead of logging
 * directly.
 */
package e4;

import android.os.Bundle;

import a4.LogEventTask;
import a4.MeasurementClient;

/**
 * Measurement facade over its client.
 */
public final class MeasurementFacade {
    public final MeasurementClient client;

    public MeasurementFacade(MeasurementClient client) {
        this.client = client;
    }

    /** Logs an event for the origin. */
    public void logEvent(String origin, String name, Bundle params) {
        // The client is both the executor of the task and the target the task is built for.
        client.submit(new LogEventTask(client, origin, name, params));
    }
}
