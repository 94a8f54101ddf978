/*
 * Gets the exception out of a Kotlin Result value that is held as a plain Object.
 */
package lang;

import kotlin.Result;

public final class ObjectCheck {

    /** The throwable held by a failed result value, or null for a successful one. */
    public static Throwable identityOrNull(Object result) {
        // Only a Result.Failure carries an exception; every other object counts as success.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
