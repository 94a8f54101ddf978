/*
 * Records when an ad unit's exposure starts. The clock is read when the worker runs the task, not
 * when the task is built, and EndAdExposureTask later adds the span to the unit's total.
 */
package a4;

import android.os.SystemClock;

/**
 * Starts timing the exposure of an ad unit.
 */
public final class BeginAdExposureTask implements Runnable {
    private final MeasurementClient client;
    private final String adUnitId;

    public BeginAdExposureTask(MeasurementClient client, String adUnitId, int type) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        // A second start before an end overwrites the first, so only the latest start counts.
        client.beginExposure(adUnitId, SystemClock.elapsedRealtime());
    }
}
