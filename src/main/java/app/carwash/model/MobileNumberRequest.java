/*
 * Request body that sends a mobile number under the capitalised key "MobileNumber", unlike the
 * lower-case key in VerificationRequest.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MobileNumberRequest {
    @SerializedName("MobileNumber")
    private final String mobileNumber;

    public MobileNumberRequest(String mobileNumber) {
        // Throws at once on a null number, before the field is assigned.
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.mobileNumber = mobileNumber;
    }
}
