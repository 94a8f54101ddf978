/*
 * Static guards that throw before an ad load: a null ad unit id raises NullPointerException with
 * the caller's message, and a call off the main thread raises IllegalStateException.
 */
package checks;

import android.os.Looper;

/**
 * Argument and thread checks run before an ad load starts.
 */
public final class AdPreconditions {
    private AdPreconditions() {
    }

    public static void checkAdUnitId(String adUnitId, String message) {
        if (adUnitId == null) {
            throw new NullPointerException(message);
        }
    }

    public static void assertMainThread(String message) {
        // A thread without a looper has myLooper null, which also fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
