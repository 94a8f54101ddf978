/*
 * Moves one request into a blocking queue when run, so the possibly blocking put happens on the
 * thread that runs it.
 */
package d2;

import com.android.volley.Request;

import java.util.concurrent.BlockingQueue;

public final class NetworkQueueRunnable implements Runnable {

    /**
     * The queue the request is put into.
     */
    public final BlockingQueue<Request<?>> m;

    /**
     * The request put into the queue each time run executes.
     */
    public final Request<?> l;

    public NetworkQueueRunnable(BlockingQueue<Request<?>> queue, Request<?> request) {
        this.m = queue;
        this.l = request;
    }

    @Override
    public void run() {
        try {
            // put may block until the target accepts the request.
            m.put(l);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the request is then not enqueued.
            Thread.currentThread().interrupt();
        }
    }
}
