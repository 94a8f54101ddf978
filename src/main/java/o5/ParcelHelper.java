/*
 * Tests for final statuses and stale updates.
 */
package o5;

/** Asset pack download statuses: 4 completed, 5 cancelled and 6 failed are final. */
public final class ParcelHelper {

    public static boolean isFinalStatus(int status) {
        return status == 4 || status == 5 || status == 6;
    }

    /** An update is stale when the session already ended with another status. */
    public static boolean isStaleStatus(int storedStatus, int newStatus) {
        // For example, (4, 2) is stale, (4, 4) is not, and (2, 4) is not, because 2 is not final.
        return isFinalStatus(storedStatus) && newStatus != storedStatus;
    }
}
