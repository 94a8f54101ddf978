/*
 * Runs a Callable under a copy of the thread's StrictMode policy with disk reads and writes
 * allowed, then restores the old policy.
 */
package ads.internal;

import android.os.StrictMode;

import java.util.concurrent.Callable;

/** Runs a read that may touch the disk with StrictMode's disk checks lifted. */
public final class StrictModeUtil {
    private StrictModeUtil() {
    }

    public static Object permitDiskReads(Callable<?> read) {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
        try {
            return read.call();
        } catch (Exception e) {
            // Every exception, checked or not, is wrapped in IllegalStateException; the finally
            // block restores the policy either way.
            throw new IllegalStateException(e);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
