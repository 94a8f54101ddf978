/*
 * A coroutine context element that receives uncaught exceptions; a context finds it through the
 * singleton Key and holds at most one element per key.
 */
package app.eventloop;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

/** Handles an exception a coroutine did not catch; found in a context under {@link Key}. */
public interface CoroutineExceptionHandler extends CoroutineContext.Element {

    void handleException(Throwable exception) throws IllegalAccessException, InvocationTargetException;

    final class Key implements CoroutineContext.Key<CoroutineExceptionHandler> {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
