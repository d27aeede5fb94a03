/*
 * A Runnable that stores one envelope in its callbacks' response field when it runs. The thread
 * that runs it does the write, and running it again writes the same envelope.
 */
package app.signin;

/**
 * Delivers a sign-in response to its HandlerSignInCallbacks.
 */
public final class SignInResponseTask implements Runnable {
    private final HandlerSignInCallbacks callbacks;
    private final RequestEnvelope envelope;

    public SignInResponseTask(HandlerSignInCallbacks callbacks, RequestEnvelope envelope) {
        this.callbacks = callbacks;
        this.envelope = envelope;
    }

    @Override
    public void run() {
        callbacks.response = envelope;
    }
}
