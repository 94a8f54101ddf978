/*
 * Removes a conditional property by name when the worker runs it. If a property was actually
 * removed and clearEventName is not null, the client logs that event under the removed property's
 * origin, with these params over the default ones.
 */
package a4;

import android.os.Bundle;

/**
 * Clears a conditional user property by name; a named clear event is logged with its params.
 */
public final class ClearConditionalPropertyTask implements Runnable {
    private final MeasurementClient client;
    private final String name;
    private final String clearEventName;
    private final Bundle clearEventParams;

    public ClearConditionalPropertyTask(MeasurementClient client, String name, String clearEventName, Bundle clearEventParams) {
        this.client = client;
        this.name = name;
        this.clearEventName = clearEventName;
        this.clearEventParams = clearEventParams;
    }

    @Override
    public void run() {
        // An unknown name changes nothing and logs nothing.
        client.clearConditionalProperty(name, clearEventName, clearEventParams);
    }
}
