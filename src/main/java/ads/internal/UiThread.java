/*
 * One Handler bound to the main looper, created when the class loads.
 */
package ads.internal;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThread() {
    }
}
