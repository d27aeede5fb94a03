/*
 * Rebuilds a SessionResult from its parcel, walking tagged fields up to the end taken from the
 * object header. The name list in field 1 is read by hand rather than through a helper, using the
 * field's recorded size to reposition the parcel afterwards.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SessionResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {

        int end = SafeParcelReader.validateObjectHeader(parcel);

        String token = null;
        ArrayList<String> names = null;

        while (parcel.dataPosition() < end) {

            int header = parcel.readInt();

            switch ((char) header) {
                case 1:
                    int size = SafeParcelReader.readSize(parcel, header);

                    int start = parcel.dataPosition();
                    // A zero-length field holds no list; nothing follows inside it, so the
                    // position is already at the next header and the loop simply continues.
                    if (size == 0) {
                        names = null;
                        continue;
                    }
                    names = parcel.createStringArrayList();
                    // Jumps to the end of the field by its recorded size, whatever
                    // createStringArrayList consumed; with start 100 and size 24 the next header
                    // is read at 124.
                    parcel.setDataPosition(start + size);
                    break;
                case 2:
                    token = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }


        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SessionResult(token, names);
    }


    public final Object[] newArray(int size) {
        return new SessionResult[size];
    }
}
