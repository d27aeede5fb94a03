package app.carwash.model;

import m5.b_2;
import o6.g_2;

public final class MobileNumberRequest {
    /**
     * The key "MobileNumber" is capitalised, unlike "mobileNumber" in VerificationRequest.
     */
    @b_2("MobileNumber")
    private final String mobileNumber;

    public MobileNumberRequest(String mobileNumber) {
        g_2.f(mobileNumber, "mobileNumber");
        this.mobileNumber = mobileNumber;
    }
}
