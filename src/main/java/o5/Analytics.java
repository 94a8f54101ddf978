/*
 * A plain HashMap, so every access must hold the instance's lock.
 */
package o5;

import java.util.HashMap;
import java.util.Map;

/** Per-pack analytics still to be reported; callers lock on the instance. */
public final class Analytics {
    public final Map<String, Double> pending = new HashMap<>();
}
