/*
 * Exposes only the property's name.
 */
package reflect;

/**
 * A named property.
 */
public interface KProperty<T> {
    String getName();
}
