/*
 * Single-thread scheduled executor that remembers its thread, so code can assert it runs there.
 */
package f4;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** The one worker thread the upload service runs on. */
public final class UploadExecutor extends ScheduledThreadPoolExecutor {
    private volatile Thread worker;

    public UploadExecutor() {
        // Core pool size 1, so scheduled and submitted tasks run one at a time, in order.
        super(1);
        setThreadFactory(runnable -> {
            // If the thread dies, the factory runs again and worker points at the replacement.
            worker = new Thread(runnable, "upload-worker");
            return worker;
        });
    }

    public void checkRunning() {
        // Fails on any other thread, including the caller of schedule or execute.
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from the upload worker thread");
        }
    }
}
