package a4;

/**
 * Sets a user property of an origin; a null value removes it.
 */
public final class k1_2 implements Runnable {
    private final w1_2 client;
    private final String origin;
    private final String name;
    private final Object value;

    public k1_2(w1_2 client, String origin, String name, Object value) {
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
