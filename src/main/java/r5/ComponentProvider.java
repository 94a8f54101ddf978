/*
 * One method that returns a value as Object.
 */
package r5;

/** Produces a component on demand. */
public interface ComponentProvider {
    Object execute();
}
