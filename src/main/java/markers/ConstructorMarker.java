/*
 * The private constructor keeps other classes from creating instances.
 */
package markers;

/**
 * Only tells one constructor apart from another.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
