/*
 * Checks that the lightweight loader turns down a load and tells the listener only later, on the
 * main looper. This holds both when the loader is used directly and when the callback builder
 * makes it. Failures are gathered as "code message" strings in one list shared by every listener
 * the test creates.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiteLoadingTest {
    /**
     * Filled from the main looper, so it stays empty until that looper is idled.
     */
    private final List<String> failures = new ArrayList<>();

    private AdListenerHolder listener() {
        return new AdListenerHolder(new sdk.AdEventListener() {
            @Override public void onAdFailedToLoad(w2.LoadAdError error) { failures.add(error.code + " " + error.message); }
        });
    }

    @Test
    public void loadFailsAfterReturningAndTellsTheListener() {
        LightweightAdLoaderStub manager = new LightweightAdLoaderStub();
        manager.setAdListener(listener());
        assertFalse(manager.loadAd(null));
        assertTrue("the failure comes only after loadAd has returned", failures.isEmpty());
        // Running the queued main-looper work is what delivers the failure that loadAd posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());
        assertTrue(failures.get(0), failures.get(0).startsWith("1 Google Play services"));

        // With no listener set the load still fails quietly.
        assertFalse(new LightweightAdLoaderStub().loadAd(null));
        shadowOf(Looper.getMainLooper()).idle();
        // Still one: the loader without a listener posted nothing that reached the list.
        assertEquals(1, failures.size());
    }

    @Test
    public void builderBuildsALiteLoaderForItsListener() {
        AdCallbackStub builder = new AdCallbackStub();
        AdListenerHolder holder = listener();
        builder.setLoaderListener(holder);
        LightweightAdLoader loader = (LightweightAdLoader) builder.build();
        // The built loader keeps the builder, and the builder's callback is the very holder passed
        // in.
        assertSame(holder, loader.builder.callback);
        loader.loadAd(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());
    }
}
