/*
 * Consent per type, built from its text form and compared type by type. parse turns a settings
 * string into a map, and differsFrom checks chosen types against another state. toString prints
 * the map, not the text form.
 */
package measurement;

import java.util.EnumMap;
import java.util.Map;

/**
 * Consent per type. The text form is "type=granted&type=denied"; types or values it does not know
 * are left out, so they count as not present.
 */
public final class ConsentState {
    public final Map<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);

    public static ConsentState parse(String settings) {
        ConsentState state = new ConsentState();
        // Null settings give an empty state, in which every type is absent.
        if (settings == null) {
            return state;
        }
        for (String pair : settings.split("&")) {
            // The limit of 2 keeps "a=b=c" as ["a", "b=c"]. A pair with no '=' has length 1 and
            // matches no type.
            String[] parts = pair.split("=", 2);
            for (ConsentType type : ConsentType.values()) {
                if (parts.length == 2 && type.key.equals(parts[0])) {
                    // Only the exact words "granted" and "denied" are stored. For example,
                    // "ad_storage=granted&analytics_storage=maybe" gives {AD_STORAGE=true}. When a
                    // type repeats, the later pair wins.
                    if ("granted".equals(parts[1])) {
                        state.values.put(type, true);
                    } else if ("denied".equals(parts[1])) {
                        state.values.put(type, false);
                    }
                }
            }
        }
        return state;
    }

    /** True when any of the given types has another value (or presence) in the other state. */
    public boolean differsFrom(ConsentState other, ConsentType[] types) {
        for (ConsentType type : types) {
            Boolean mine = values.get(type);
            Boolean theirs = other.values.get(type);
            // Absent and present are treated as different, so null against false returns true. Two
            // nulls match.
            if (mine == null ? theirs != null : !mine.equals(theirs)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
