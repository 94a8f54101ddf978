/*
 * Helpers for Robolectric screen tests that step the paused main looper themselves. They let a
 * test read what a screen shows only after the posted work behind it has run: snackbarText polls
 * the window for the snackbar view, and drain blocks the test thread on a latch.
 */
package com.belvovio.belvovio.phoenix;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import scope.LifecycleScopes;
import androidx.lifecycle.LifecycleOwner;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests read off a screen. */
public final class TestScreens {
    private TestScreens() {
    }

    /**
     * The text of the snackbar shown in the activity, or null. The looper runs for up to two and a
     * half seconds until one shows, so a snackbar still queued behind an earlier one (of another
     * test too) gets its turn, and a shown one is read before even a short one times out.
     */
    public static String snackbarText(Activity activity) {
        TextView text = null;
        // Twenty-five steps of 100 ms make the 2.5 second ceiling, and the loop stops at the first
        // step that finds the view, so a snackbar appearing after 300 ms costs three steps.
        for (int step = 0; step < 25 && text == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        }
        return text == null ? null : text.getText().toString();
    }

    /** Waits until the blocks launched so far on the owner's task scope have run. */
    public static void drain(LifecycleOwner owner) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The block does nothing but count the latch down, and assertTrue turns a ten-second wait
        // into a test failure rather than a hang.
        LifecycleScopes.of(owner).launch((scope, completion) -> {
            done.countDown();
            return null;
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

}
