package app.listeners;

/**
 * All three callbacks are empty, so every result is ignored.
 */
public final class NoOpResultCallback extends androidx.activity.result.c_2 {
    @Override
    public final void s() {
    }

    @Override
    public final void u(w2.a_2 error) {
    }

    @Override
    public final void w() {
    }
}
