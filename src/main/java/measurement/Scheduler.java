/*
 * Ties a Handler to one Looper. Tasks posted here run on that looper's thread, and checkOnThread
 * asserts that the caller is already on it.
 */
package measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * The measurement worker: a looper that its work is posted to and must run on.
 */
public final class Scheduler {
    private final Looper looper;
    private final Handler handler;

    public Scheduler(Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    public void checkOnThread() {
        // A thread without a looper gets null here, so it always fails the check.
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
