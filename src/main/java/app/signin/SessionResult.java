package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class SessionResult extends p3.a_2 implements m3.h_2 {
    public static final Parcelable.Creator<SessionResult> CREATOR = new SessionResultCreator();
    public final List names;
    public final String token;


    public final void writeToParcel(Parcel parcel, int flag) {

        int start = i1.a_2.d0(parcel, 20293);
        List i;

        // A null list writes no field 1, and the creator then leaves names null.
        if ((i = this.names) != null) {
            int size = i1.a_2.d0(parcel, 1);
            parcel.writeStringList(i);
            i1.a_2.f0(parcel, size);
        }
        i1.a_2.a0(parcel, 2, this.token);
        i1.a_2.f0(parcel, start);

    }

    /**
     * Takes token first, although token is field 2 on the parcel.
     */
    public SessionResult(String token, ArrayList names) {
        this.names = names;
        this.token = token;
    }

    /**
     * names do not affect the result; only a non-null token gives Status.g.
     */
    @Override
    public final Status a() {
        return this.token != null ? Status.g : Status.h;
    }

}
