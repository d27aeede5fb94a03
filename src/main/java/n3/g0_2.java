package n3;

import app.signin.RequestEnvelope;

/**
 * The project's own Runnable (an R8 lambda group moved into n3) that delivers a sign-in response
 * to its q0_2.
 */
public final class g0_2 implements Runnable {
    private final q0_2 callbacks;
    private final RequestEnvelope envelope;
    /** Which job this runnable does; 2, the only one used, delivers the sign-in response. */
    private final int kind;

    public g0_2(q0_2 callbacks, RequestEnvelope envelope, int kind) {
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
