package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import o3.e0_2;

public final class RequestEnvelope extends p3.a_2 {
    public static final Parcelable.Creator<RequestEnvelope> CREATOR = new RequestEnvelopeCreator();
    public final l3.a_2 request;
    public final int requestCode;
    public final e0_2 options;

    /**
     * The wire layout follows the ids, not field declaration order: requestCode is 1, request is 2
     * and options is 3, matching RequestEnvelopeCreator.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int d0 = i1.a_2.d0(parcel, 20293);
        i1.a_2.X(parcel, 1, this.requestCode);
        i1.a_2.Z(parcel, 2, this.request, flags);
        i1.a_2.Z(parcel, 3, this.options, flags);
        i1.a_2.f0(parcel, d0);
    }


    public RequestEnvelope(int requestCode, l3.a_2 request, e0_2 options) {

        this.requestCode = requestCode;
        this.request = request;
        this.options = options;
    }

}
