/*
 * Joins the parts with colons: formatKey("status", "pack") gives "status:pack", and
 * formatNestedKey("chunk_intents", "pack", "s") gives "chunk_intents:pack:s".
 */
package x5;

/** Builds the keys of the asset pack state Bundle: a field name scoped to a pack (and slice). */
public final class ExceptionFormatter {

    public static String formatKey(String name, String pack) {
        return name + ":" + pack;
    }

    public static String formatNestedKey(String name, String pack, String slice) {
        return name + ":" + pack + ":" + slice;
    }
}
