/*
 * Carries an int versionCode and a zat payload as a SafeParcelable, written as fields 1 and 2 and
 * rebuilt by ValueResultCreator from the same numbers. Both fields are final, and a null payload
 * is left out of the parcel so the reader keeps it null.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ValueResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ValueResult> CREATOR = new ValueResultCreator();
    public final int versionCode;
    public final zat payload;

    public final void writeToParcel(Parcel parcel, int flags) {

        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, payload, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }


    public ValueResult(int versionCode, zat payload) {

        this.versionCode = versionCode;
        this.payload = payload;
    }

}
