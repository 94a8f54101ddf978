package app.listeners;

public final class EmptyAdCallback implements a3.b_2 {

    /**
     * The class holds no state, so this one object serves every caller.
     */
    public static final EmptyAdCallback instance = new EmptyAdCallback();

    // Intentionally does nothing.
    @Override
    public final void a(a3.a_2 result) {
    }

}
