/*
 * Keeps one value for a property and refuses reads before the first write, naming the property in
 * the error.
 */
package delegates;

import reflect.KProperty;

/**
 * Holds the value of one property that must be set before it is read.
 */
public final class PropertyState {
    private Object value;

    public final void setValue(KProperty<?> property, int value) {
        // The int is autoboxed, so after any call the stored value is non-null and reads succeed.
        this.value = value;
    }

    /** The value; reading it before it was set throws. */
    public final Object getValue(KProperty<?> property) {
        // Null can only mean setValue was never called.
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return value;
    }
}
