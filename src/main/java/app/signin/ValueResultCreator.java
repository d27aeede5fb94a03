package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import o3.c0_2;

public final class ValueResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = p3.b_2.l(parcel);
        int versionCode = 0;
        c0_2 payload = null;
        while (parcel.dataPosition() < end) {
            int d = parcel.readInt();
            // Only the low 16 bits pick the field. Ids other than 1 and 2 go to the default
            // branch, and absent fields keep 0 and null.
            switch ((char) d) {
                case 1:
                    versionCode = p3.b_2.h(parcel, d);
                    break;
                case 2:
                    payload = p3.b_2.a(parcel, d, c0_2.CREATOR);
                    break;
                default:
                    p3.b_2.k(parcel, d);
            }
        }
        p3.b_2.e(parcel, end);
        return new ValueResult(versionCode, payload);
    }

    public final Object[] newArray(int i) {
        return new ValueResult[i];
    }
}
