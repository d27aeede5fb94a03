package n3;

import android.os.Handler;

import app.signin.RequestEnvelope;
import app.signin.SignInCallbacksStub;

/**
 * The project's own sign-in callbacks binder (moved into n3 by R8): takes responses on its handler.
 */
public class q0_2 extends SignInCallbacksStub {
    /** The handler whose thread receives the responses. */
    public final Handler c;
    /** The last sign-in response delivered, or null before the first. */
    public RequestEnvelope response;

    public q0_2(Handler c) {
        this.c = c;
    }
}
