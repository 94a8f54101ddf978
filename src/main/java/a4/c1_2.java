package a4;

import android.os.Bundle;

/**
 * Clears a conditional user property by name; a named clear event is logged with its params.
 */
public final class c1_2 implements Runnable {
    private final w1_2 client;
    private final String name;
    private final String clearEventName;
    private final Bundle clearEventParams;

    public c1_2(w1_2 client, String name, String clearEventName, Bundle clearEventParams) {
        this.client = client;
        this.name = name;
        this.clearEventName = clearEventName;
        this.clearEventParams = clearEventParams;
    }

    @Override
    public void run() {
        client.clearConditionalProperty(name, clearEventName, clearEventParams);
    }
}
