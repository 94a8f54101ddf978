/*
 * Logs one event under an origin when the worker runs it. The stored params are the client's
 * default params at run time, overlaid with these params.
 */
package a4;

import android.os.Bundle;

/**
 * Logs an event for an origin.
 */
public final class LogEventTask implements Runnable {
    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        // Params may be null, in which case the event carries only the defaults.
        client.logEvent(origin, name, params);
    }
}
