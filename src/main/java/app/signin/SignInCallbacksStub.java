package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import n3.g0_2;
import n3.q0_2;

/**
 * Binder stub for the ISignInCallbacks descriptor passed to super; m() dispatches incoming
 * transaction codes.
 */
public abstract class SignInCallbacksStub extends v3.b_2 {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
    }

    // Only code 8 is acted on; the other known codes just read their arguments.
    @Override
    public final boolean m(int code, Parcel data, Parcel reply) {

        switch (code) {
            // Each case reads its arguments in the order the caller wrote them, even when they go
            // unused, before the reply is written.
            case 3:
                l3.a_2 resolution = (l3.a_2) v3.c_2.a(data, l3.a_2.CREATOR);
                AuthResult result = (AuthResult) v3.c_2.a(data, AuthResult.CREATOR);
                v3.c_2.b(data);
                break;
            case 4:
                Status status = (Status) v3.c_2.a(data, Status.CREATOR);
                v3.c_2.b(data);
                break;
            case 6:
                status = (Status) v3.c_2.a(data, Status.CREATOR);
                v3.c_2.b(data);
                break;
            case 7:
                status = (Status) v3.c_2.a(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) v3.c_2.a(data, GoogleSignInAccount.CREATOR);
                v3.c_2.b(data);

                break;
            case 8:
                RequestEnvelope envelope = (RequestEnvelope) v3.c_2.a(data, RequestEnvelope.CREATOR);
                v3.c_2.b(data);
                // Assumes this object is a q0_2; any other subclass throws ClassCastException here
                // on code 8.
                q0_2 tt = (q0_2) this;
                tt.c.post(new g0_2(tt, envelope, 2));

                break;
            case 9:
                SessionResult sessionResult = (SessionResult) v3.c_2.a(data, SessionResult.CREATOR);
                v3.c_2.b(data);
                break;
            // Unknown codes return false and write no reply.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
