/*
 * Callback interface through which one requested measurement result, or null, is delivered.
 */
package remote;

/**
 * Receives a result asked of the measurement service; null when there is none.
 */
public interface ResultListener {
    void onResult(String result);
}
