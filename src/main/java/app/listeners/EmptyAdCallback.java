/*
 * Offers one shared, stateless instance of an initialization-complete listener whose callback
 * ignores its result.
 */
package app.listeners;

public final class EmptyAdCallback implements a3.OnInitializationCompleteListener {

    public static final EmptyAdCallback instance = new EmptyAdCallback();

    // Intentionally does nothing.
    @Override
    public final void onInitializationComplete(a3.InitializationStatus result) {
    }

}
