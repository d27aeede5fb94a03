package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import o3.e0_2;

public final class RequestEnvelopeCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = p3.b_2.l(parcel);

        // requestCode stays 0, and request and options stay null, when their ids are absent.
        int requestCode = 0;
        l3.a_2 request = null;
        e0_2 options = null;
        while (parcel.dataPosition() < end) {

            int headerTag = parcel.readInt();
            // The char cast keeps the low 16 bits as the id. The whole header still goes to the
            // reader for that field.
            switch ((char) headerTag) {
                case 1:
                    requestCode = p3.b_2.h(parcel, headerTag);
                    break;
                case 2:
                    request = p3.b_2.a(parcel, headerTag, l3.a_2.CREATOR);
                    break;
                case 3:
                    options = p3.b_2.a(parcel, headerTag, e0_2.CREATOR);
                    break;
                default:
                    p3.b_2.k(parcel, headerTag);
            }
        }
        p3.b_2.e(parcel, end);

        return new RequestEnvelope(requestCode, request, options);

    }


    public final Object[] newArray(int length) {
        return new RequestEnvelope[length];
    }
}
