/*
 * Sets or removes an origin's user property when the worker runs it. The client's per-origin cap
 * applies at that point, so a new name beyond the cap is dropped without any report.
 */
package a4;

/**
 * Sets a user property of an origin; a null value removes it.
 */
public final class SetUserPropertyTask implements Runnable {
    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Object value;

    public SetUserPropertyTask(MeasurementClient client, String origin, String name, Object value) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        client.setUserProperty(origin, name, value);
    }
}
