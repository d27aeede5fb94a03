package app.carwash.model;

import m5.b_2;

public final class VerificationRequest {
    @b_2("mobileNumber")
    private final String mobileNumber;
    @b_2("verificationCode")
    private final String verificationCode;

    /**
     * Both parameters are Strings, so passing the code first still compiles.
     */
    public VerificationRequest(String mobileNumber, String verificationCode) {
        this.mobileNumber = mobileNumber;
        this.verificationCode = verificationCode;
    }
}
