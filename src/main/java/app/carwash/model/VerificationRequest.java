/*
 * Outgoing body that pairs a mobile number with a verification code, both set by the constructor.
 * Unlike MobileNumberRequest, this constructor does not check either value for null.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;

public final class VerificationRequest {
    @SerializedName("mobileNumber")
    private final String mobileNumber;
    @SerializedName("verificationCode")
    private final String verificationCode;

    public VerificationRequest(String mobileNumber, String verificationCode) {
        this.mobileNumber = mobileNumber;
        this.verificationCode = verificationCode;
    }
}
