/*
 * Carries a session result across a binder: an optional list of names as field 1 and an optional
 * token as field 2, written as a SafeParcelable and read back by SessionResultCreator.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class SessionResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<SessionResult> CREATOR = new SessionResultCreator();
    public final List names;
    public final String token;


    public final void writeToParcel(Parcel parcel, int flags) {

        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Skipping field 1 for a null list keeps the round trip exact, because the creator only
        // assigns names when it finds that field.
        if (this.names != null) {
            SafeParcelWriter.writeStringList(parcel, 1, this.names, false);
        }
        // A null token is likewise omitted, so after reading back it stays null and the status
        // stays canceled.
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);

    }

    public SessionResult(String token, ArrayList names) {
        this.names = names;
        this.token = token;
    }

    /**
     * names do not affect the result; only a non-null token gives Status.RESULT_SUCCESS.
     */
    @Override
    public final Status getStatus() {
        return this.token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

}
