/*
 * Hands its stored response to the coordinator's onSignInComplete when run, on whatever thread
 * runs it.
 */
package core;

import api.SignInCoordinator;

import signin.BaseRuntimeException;

/**
 * Work posted to a sign-in coordinator's handler. Type 1 delivers a sign-in response.
 */
public final class BackgroundTask implements Runnable {
    private final SignInCoordinator coordinator;
    private final BaseRuntimeException response;

    public BackgroundTask(SignInCoordinator coordinator, BaseRuntimeException response, int type, Object extra) {
        this.coordinator = coordinator;
        this.response = response;
    }

    @Override
    public void run() {
        // Called once per run; running the task twice delivers the same response twice.
        coordinator.onSignInComplete(response);
    }
}
