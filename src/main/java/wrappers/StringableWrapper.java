/*
 * Abstract base that keeps the wrapped continuation in a public final field; subclasses supply the
 * context and resumeWith of their own.
 */
package wrappers;

import kotlin.coroutines.Continuation;

/** A continuation that wraps another one and describes itself through its own toString. */
public abstract class StringableWrapper<T> implements Continuation<T> {
    public final Continuation<T> continuation;

    protected StringableWrapper(Continuation<T> continuation) {
        this.continuation = continuation;
    }
}
