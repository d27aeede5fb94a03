/*
 * Receives sign-in callbacks over a binder. Incoming transactions arrive in zaa with a code, and
 * each known code reads its arguments from the data parcel in the order the sender wrote them.
 * Code 8 is the only one forwarded: its RequestEnvelope is posted as a SignInResponseTask to the
 * handler of a HandlerSignInCallbacks, so that work runs on the handler's thread rather than the
 * binder thread.
 */
package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

/**
 * Binder stub for the ISignInCallbacks descriptor passed to super; zaa() dispatches incoming
 * transaction codes.
 */
public abstract class SignInCallbacksStub extends zab {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only code 8 is acted on; the other known codes just read their arguments.
    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) {

        switch (code) {
            case 3:
                // Reads must follow the sender's order: for code 3 a ConnectionResult, then an
                // AuthResult, then the zac.zab call that closes every case.
                ConnectionResult resolution = (ConnectionResult) zac.zaa(data, ConnectionResult.CREATOR);
                AuthResult result = (AuthResult) zac.zaa(data, AuthResult.CREATOR);
                zac.zab(data);
                break;
            case 4:
                Status status = (Status) zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                break;
            case 6:
                status = (Status) zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                break;
            case 7:
                status = (Status) zac.zaa(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) zac.zaa(data, GoogleSignInAccount.CREATOR);
                zac.zab(data);

                break;
            case 8:
                RequestEnvelope envelope = (RequestEnvelope) zac.zaa(data, RequestEnvelope.CREATOR);
                zac.zab(data);
                // Assumes this object is a HandlerSignInCallbacks; any other subclass throws
                // ClassCastException here on code 8.
                HandlerSignInCallbacks callbacks = (HandlerSignInCallbacks) this;
                // post returns at once, so the reply below is written before SignInResponseTask
                // runs.
                callbacks.handler.post(new SignInResponseTask(callbacks, envelope));

                break;
            case 9:
                SessionResult sessionResult = (SessionResult) zac.zaa(data, SessionResult.CREATOR);
                zac.zab(data);
                break;
            default:
                // Unrecognised codes return false and leave reply untouched.
                return false;
        }
        // Every handled code, including 8, reports success to the caller here once its arguments
        // are read.
        reply.writeNoException();
        return true;
    }
}
