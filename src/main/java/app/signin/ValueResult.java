package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import o3.c0_2;

public final class ValueResult extends p3.a_2 {

    public static final Parcelable.Creator<ValueResult> CREATOR = new ValueResultCreator();
    public final int versionCode;
    public final c0_2 payload;

    /**
     * Ids 1 and 2 must match the cases in ValueResultCreator, which leaves versionCode 0 and
     * payload null when either is absent.
     */
    public final void writeToParcel(Parcel parcel, int flag) {

        int start = i1.a_2.d0(parcel, 20293);
        i1.a_2.X(parcel, 1, versionCode);
        i1.a_2.Z(parcel, 2, payload, flag);
        i1.a_2.f0(parcel, start);
    }


    public ValueResult(int versionCode, c0_2 payload) {

        this.versionCode = versionCode;
        this.payload = payload;
    }

}
