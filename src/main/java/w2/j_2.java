package w2;

import errors.AdFailure;

/** The error an ad load ends with. */
public final class j_2 extends AdFailure {
    public j_2(int code, String message, String domain, AdFailure cause) {
        super(code, message, domain, cause);
    }
}
