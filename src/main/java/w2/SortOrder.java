/*
 * A rating's list index gives its rank, so G is 0 and MA is 3; the list is unmodifiable, so add or
 * set throws.
 */
package w2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Content ratings of ads, from the mildest to the most mature. */
public final class SortOrder {
    public static final List<String> order = Collections.unmodifiableList(Arrays.asList("G", "PG", "T", "MA"));

    private SortOrder() {
    }
}
