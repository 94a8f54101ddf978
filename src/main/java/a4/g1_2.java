package a4;

import android.os.SystemClock;

/**
 * Starts timing the exposure of an ad unit.
 */
public final class g1_2 implements Runnable {
    private final w1_2 client;
    private final String adUnitId;

    public g1_2(w1_2 client, String adUnitId, int type) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        client.beginExposure(adUnitId, SystemClock.elapsedRealtime());
    }
}
