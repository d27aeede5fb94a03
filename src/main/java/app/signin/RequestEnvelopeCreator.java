/*
 * Decodes a RequestEnvelope from a parcel, looping over tagged fields between the current position
 * and the end recorded in the object header. Field 1 is a plain int, fields 2 and 3 are nested
 * parcelables built by their own CREATORs, and any other tag is skipped so extra fields from a
 * newer writer do not break reading.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RequestEnvelopeCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        int requestCode = 0;
        ConnectionResult request = null;
        zav options = null;
        while (parcel.dataPosition() < end) {

            int headerTag = parcel.readInt();
            switch ((char) headerTag) {
                case 1:
                    requestCode = SafeParcelReader.readInt(parcel, headerTag);
                    break;
                case 2:
                    request = SafeParcelReader.createParcelable(parcel, headerTag, ConnectionResult.CREATOR);
                    break;
                case 3:
                    options = SafeParcelReader.createParcelable(parcel, headerTag, zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, headerTag);
            }
        }
        // Throws unless reading stopped exactly at the declared end, so a nested object that
        // overruns its space is not accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new RequestEnvelope(requestCode, request, options);

    }


    public final Object[] newArray(int length) {
        return new RequestEnvelope[length];
    }
}
