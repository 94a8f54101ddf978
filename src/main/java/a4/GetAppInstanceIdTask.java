/*
 * Run on the worker, it gets the client's app instance id, creating one if none exists, and passes
 * it to the StringResult, waking any thread blocked in its await.
 */
package a4;

/**
 * Hands the app instance id, created on first use, to the waiting result holder.
 */
public final class GetAppInstanceIdTask implements Runnable {
    private final MeasurementClient client;
    private final StringResult result;

    public GetAppInstanceIdTask(MeasurementClient client, StringResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.appInstanceId());
    }
}
