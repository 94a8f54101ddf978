package a4;

import android.os.SystemClock;

/**
 * Ends the exposure of an ad unit and adds its time to the unit's total.
 */
public final class h1_2 implements Runnable {
    private final w1_2 client;
    private final String adUnitId;

    public h1_2(w1_2 client, String adUnitId, int type) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        client.endExposure(adUnitId, SystemClock.elapsedRealtime());
    }
}
