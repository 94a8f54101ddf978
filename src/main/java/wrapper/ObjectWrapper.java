/*
 * Local Stub that carries any object. unwrap recovers that object only from an instance of this
 * class, so the object itself never crosses a process boundary.
 */
package wrapper;

/**
 * Wraps an object of this process in a binder; unwrap gives it back.
 */
public final class ObjectWrapper extends IObjectWrapper.Stub {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Returns the wrapped object, or null for null. Only a wrapper made in this process holds an
     * object; a remote one throws.
     */
    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper) wrapper).wrapped;
        }
        // A Proxy returned by fromBinder ends up here, since it is not an ObjectWrapper.
        throw new IllegalArgumentException("Not a wrapper from this process: " + wrapper.getClass().getName());
    }
}
