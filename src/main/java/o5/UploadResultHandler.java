/*
 * One untyped call whose result the caller interprets.
 */
package o5;

/** Applies a state update; returns whether it was taken. */
public interface UploadResultHandler {
    Object execute();
}
