/*
 * Coroutine-context exception handler, registered under CoroutineExceptionHandler.Key, that passes
 * exceptions on to the platform's uncaught-exception pre-handler, which it reaches through a
 * hidden Thread method. It does nothing else with the exception. On other API levels, or when the
 * method or handler cannot be obtained, the call returns without effect.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import app.eventloop.CoroutineExceptionHandler;

public final class PreHandlerCrashHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this as a sentinel until the first lookup, then the found Method or null. A null
     * result is cached too, so a failed lookup is never retried.
     */
    private volatile Object _preHandler = this;

    public PreHandlerCrashHandler() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
    }

    // On API 26 and 27 only, forwards the exception to the thread's pre-handler, looked up once by reflection.
    @Override
    public final void handleException(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        int i = Build.VERSION.SDK_INT;
        boolean supported = true;
        if (26 > i || i >= 28) {
            supported = false;
        }
        if (supported) {
            Object cached = this._preHandler;
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is kept, because it is later invoked with a null
                    // receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                this._preHandler = method;
            }
            // Exceptions thrown by invoke are not caught here; they propagate through the declared
            // throws clause.
            Object preHandler = method != null ? method.invoke((Object) null, new Object[0]) : null;
            if (!(preHandler instanceof Thread.UncaughtExceptionHandler)) {
                preHandler = null;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) preHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
