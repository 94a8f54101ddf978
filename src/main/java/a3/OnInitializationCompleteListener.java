/*
 * Receives an InitializationStatus, the per-adapter map of states, once initialization has run.
 */
package a3;

/** Told the ads SDK's initialization status once AdsSdk.initialize has run. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
