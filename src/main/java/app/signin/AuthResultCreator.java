/*
 * Rebuilds an AuthResult from a parcel written by AuthResult.writeToParcel, reading tagged fields
 * until the end position given by the object header. Fields may arrive in any order, unknown ones
 * are skipped, and ensureAtEnd throws unless reading stops exactly at that end.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        int resultCode = 0;
        // Unlike the no-argument AuthResult constructor, which uses 2, a parcel with no field 1
        // gives statusCode 0.
        int statusCode = 0;
        Intent data = null;

        while (parcel.dataPosition() < end) {

            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field number; a
            // header of 0x00040002 selects field 2.
            switch ((char) header) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    data = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthResult(statusCode, resultCode, data);
    }

    public final Object[] newArray(int size) {
        return new AuthResult[size];
    }
}
