package app.signin;

/**
 * Delivers a sign-in response to its HandlerSignInCallbacks.
 */
public final class SignInResponseTask implements Runnable {
    private final HandlerSignInCallbacks callbacks;
    private final RequestEnvelope envelope;
    /** Which job this runnable does; 2, the only one used, delivers the sign-in response. */
    private final int kind;

    public SignInResponseTask(HandlerSignInCallbacks callbacks, RequestEnvelope envelope, int kind) {
        this.callbacks = callbacks;
        this.envelope = envelope;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            callbacks.response = envelope;
        }
    }
}
