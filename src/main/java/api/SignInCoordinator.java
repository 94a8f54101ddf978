/*
 * Stores each sign-in response it is given, replacing the previous one; the field is neither
 * volatile nor locked, so reads from other threads may not see the latest value.
 */
package api;

import android.os.Handler;

import signin.BaseRuntimeException;
import signin.BaseSignInCallbacks;

/**
 * Receives the sign-in response on its handler's thread and keeps the last one.
 */
public class SignInCoordinator extends BaseSignInCallbacks {
    public final Handler handler;
    /** The last sign-in response delivered, null before any. */
    public BaseRuntimeException response;

    public SignInCoordinator(Handler handler) {
        this.handler = handler;
    }

    public void onSignInComplete(BaseRuntimeException response) {
        this.response = response;
    }
}
