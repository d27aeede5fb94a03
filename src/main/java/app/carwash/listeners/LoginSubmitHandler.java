/*
 * Handles the result of a phone login request. It clears the login button's loading state. On
 * success it opens OTP verification with the trimmed phone number. On a null or failed result it
 * shows a retry snackbar whose action sends the login again through PhoneLoginHandler. It returns
 * Unit because it is called as a one-argument Kotlin function.
 */
package app.carwash.listeners;

import android.content.Intent;
import android.text.Editable;

import com.sysabex.citizen.ui.LoginActivity;
import com.sysabex.citizen.ui.VerifyOTPActivity;

import app.carwash.model.ApiResponse;
import app.ui.ErrorMessages;
import app.ui.SnackbarUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/* Launch OTP on success, or surface retry snackbar on failure. */
public final class LoginSubmitHandler extends Lambda implements Function1 {
    public final LoginActivity activity;

    public LoginSubmitHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ApiResponse result = (ApiResponse)value;
        // Loading stops before the branch so the button is reset in both outcomes.
        this.activity.getBinding().loginButton.setLoading(false);
        Editable phoneNumber = this.activity.getBinding().phoneNumberField.getText();
        // Trimmed the same way PhoneLoginHandler trims, so the verify screen gets the number that
        // was sent.
        String number = StringsKt.trim(phoneNumber).toString();
        // A null or unsuccessful result shows a snackbar that resubmits.
        if (result != null && result.isSuccess()) {
            Intent verifyIntent = new Intent(this.activity, VerifyOTPActivity.class);
            verifyIntent.putExtra("phoneNumber", number);
            this.activity.startActivity(verifyIntent);
        } else {
            String msg = (String)ErrorMessages.errorMessages.getValue();
            SnackbarUtilsKt.showRetrySnackbar(this.activity, msg,
                new PhoneLoginHandler(this.activity));
        }

        return Unit.INSTANCE;
    }
}
