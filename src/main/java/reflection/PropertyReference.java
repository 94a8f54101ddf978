/*
 * Immutable pair of a property name and a getter signature; getName returns the name as given.
 */
package reflection;

import reflect.KProperty;

/**
 * Refers to a property by its name and its getter's signature.
 */
public final class PropertyReference implements KProperty<Object> {
    public final String name;
    public final String signature;

    public PropertyReference(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String getName() {
        return name;
    }
}
