/*
 * Single-method supplier of instances.
 */
package inject;

/** Supplies an instance on demand; implementations may create it lazily. */
public interface Provider<T> {
    T get();
}
