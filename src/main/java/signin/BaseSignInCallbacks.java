package signin;

import app.signin.internal.SignInCallbacksStub;

/**
 * Sign-in callbacks as the binder stub hands them over.
 */
public abstract class BaseSignInCallbacks extends SignInCallbacksStub {
}
