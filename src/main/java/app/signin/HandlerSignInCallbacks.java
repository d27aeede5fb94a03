/*
 * Sign-in callbacks that hold a handler and the latest response. SignInResponseTask's run stores
 * an envelope in response, on whichever thread runs that task.
 */
package app.signin;

import android.os.Handler;

/**
 * Sign-in callbacks that take their responses on a handler's thread.
 */
public class HandlerSignInCallbacks extends SignInCallbacksStub {
    /** The handler whose thread receives the responses. */
    public final Handler handler;
    /** The last sign-in response delivered, or null before the first. */
    public RequestEnvelope response;

    public HandlerSignInCallbacks(Handler handler) {
        this.handler = handler;
    }
}
