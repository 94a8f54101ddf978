/*
 * Single-method factory: given a container, returns the built component.
 */
package components;

/** Builds a component from what the container holds. */
public interface ComponentRegistrar {
    Object getComponents(ComponentContainer container);
}
