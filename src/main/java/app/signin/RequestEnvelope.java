/*
 * Holds the argument delivered on transaction code 8 of SignInCallbacksStub: a request code, a
 * ConnectionResult and a zav value, carried as a SafeParcelable. writeToParcel numbers them 1 to 3
 * and RequestEnvelopeCreator reads the same numbers back, so both must change in step. The fields
 * cannot be reassigned, and the envelope is handed as is to SignInResponseTask.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RequestEnvelope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestEnvelope> CREATOR = new RequestEnvelopeCreator();
    public final ConnectionResult request;
    public final int requestCode;
    public final zav options;

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.requestCode);
        // A null request or options is omitted rather than written, and the creator then leaves it
        // null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.options, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }


    public RequestEnvelope(int requestCode, ConnectionResult request, zav options) {

        this.requestCode = requestCode;
        this.request = request;
        this.options = options;
    }

}
