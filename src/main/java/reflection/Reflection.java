/*
 * Holds a single static instance behind a private constructor.
 */
package reflection;

/**
 * Holder of the factory that property references are created through.
 */
public final class Reflection {
    public static final Reflection factory = new Reflection();

    private Reflection() {
    }
}
