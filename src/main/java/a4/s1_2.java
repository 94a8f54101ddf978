package a4;

/**
 * Hands the app instance id, created on first use, to the waiting result holder.
 */
public final class s1_2 implements Runnable {
    private final w1_2 client;
    private final m0_2 result;

    public s1_2(w1_2 client, m0_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.a(client.appInstanceId());
    }
}
