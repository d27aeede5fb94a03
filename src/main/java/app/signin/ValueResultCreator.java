/*
 * Rebuilds a ValueResult by reading tagged fields until the end given by the object header: field
 * 1 as an int, field 2 as a nested zat built by its CREATOR, anything else skipped. A field absent
 * from the parcel keeps its default of 0 or null, and ensureAtEnd throws unless reading stops
 * exactly at the end.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        zat payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ValueResult(versionCode, payload);
    }

    /**
     * Parcelable.Creator requires this so that typed arrays of ValueResult can be created when
     * unparcelling.
     */
    public final Object[] newArray(int size) {
        return new ValueResult[size];
    }
}
