/*
 * Factory for the analytics component, returned as a plain Object.
 */
package factories;

/** Creates the analytics component. */
public interface ComponentProvider {
    Object createAnalytics();
}
