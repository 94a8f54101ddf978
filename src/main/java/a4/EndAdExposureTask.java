/*
 * Ends an ad unit's exposure, with the clock read when the worker runs the task. The span since
 * the matching start is added to the unit's total, and without a running start nothing changes.
 */
package a4;

import android.os.SystemClock;

/**
 * Ends the exposure of an ad unit and adds its time to the unit's total.
 */
public final class EndAdExposureTask implements Runnable {
    private final MeasurementClient client;
    private final String adUnitId;

    public EndAdExposureTask(MeasurementClient client, String adUnitId, int type) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        client.endExposure(adUnitId, SystemClock.elapsedRealtime());
    }
}
