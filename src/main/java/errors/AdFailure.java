/*
 * Immutable error with an optional chain of causes that converts, level by level, to the binder
 * form.
 */
package errors;

import ads.client.AdInfo;

/**
 * An ad error as the app sees it: a code, a message, the domain that raised it and an optional
 * cause.
 */
public class AdFailure {
    public final int code;
    public final String message;
    public final String domain;
    public final AdFailure cause;

    public AdFailure(int code, String message, String domain, AdFailure cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    /** The error in the form it takes over a binder. */
    public final AdInfo toParcel() {
        // Recurses through the cause chain. An error with one cause yields an AdInfo whose cause
        // AdInfo has a null cause, one conversion per level.
        return new AdInfo(code, message, domain, cause == null ? null : cause.toParcel(), null);
    }
}
