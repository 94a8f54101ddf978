package d2;

public final class c_2 implements Runnable {

    public final d m;

    public final o_2 l;

    public c_2(d queue, o_2 request) {
        this.m = queue;
        this.l = request;
    }

    @Override
    public void run() {
        try {
            // put may block until the target accepts the request.
            m.m.put(l);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the request is then not enqueued.
            Thread.currentThread().interrupt();
        }
    }
}
