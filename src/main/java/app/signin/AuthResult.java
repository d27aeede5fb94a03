/*
 * Carries the outcome of a sign-in step across a binder as a SafeParcelable: a status code, a
 * result code and an optional Intent. writeToParcel tags the fields 1 to 3 and AuthResultCreator
 * reads them back by the same numbers, so the two must change together. It implements Result so
 * callers can turn it into a Status.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Defaults from the no-argument constructor are statusCode 2, resultCode 0 and no intent, so a()
 * on a fresh instance gives Status.RESULT_SUCCESS.
 */
public final class AuthResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<AuthResult> CREATOR = new AuthResultCreator();
    public final int statusCode;
    public int resultCode;
    public Intent data;

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        SafeParcelWriter.writeInt(parcel, 2, resultCode);
        // With false as the last argument a null Intent is left out entirely, and the reader then
        // keeps data null.
        SafeParcelWriter.writeParcelable(parcel, 3, data, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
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
     * statusCode is not consulted; only resultCode 0 gives Status.RESULT_SUCCESS.
     */
    @Override
    public final Status getStatus() {
        return this.resultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

}
