package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Defaults from the no-argument constructor are statusCode 2, resultCode 0 and no intent, so a()
 * on a fresh instance gives Status.g.
 */
public final class AuthResult extends p3.a_2 implements m3.h_2 {
    public static final Parcelable.Creator<AuthResult> CREATOR = new AuthResultCreator();
    public final int statusCode;
    public int resultCode;
    public Intent data;

    /**
     * Field ids 1 to 3 here must match the cases in AuthResultCreator.
     */
    public final void writeToParcel(Parcel parcel, int flag) {
        int start = i1.a_2.d0(parcel, 20293);
        i1.a_2.X(parcel, 1, statusCode);
        i1.a_2.X(parcel, 2, resultCode);
        i1.a_2.Z(parcel, 3, data, flag);
        i1.a_2.f0(parcel, start);
    }

    public AuthResult() {
        this(2, 0, null);
    }

    public AuthResult(int statusCode, int resultCode, Intent data) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    /**
     * statusCode is not consulted; only resultCode 0 gives Status.g.
     */
    @Override
    public final Status a() {
        return this.resultCode == 0 ? Status.g : Status.h;
    }

}
