/*
 * Mutable pair of ints with no behaviour; callers read and write them directly.
 */
package d2;

public final class RetryPolicyState {

    /**
     * a starts at 2500 and b at 0 unless set.
     */
    public int a = 2500;

    public int b;
}
