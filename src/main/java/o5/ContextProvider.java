/*
 * Gives access to a Context through one method.
 */
package o5;

import android.content.Context;

/** Gives the application context. */
public interface ContextProvider {
    Context getContext();
}
