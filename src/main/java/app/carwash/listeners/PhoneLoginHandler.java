/*
 * Sends a login request with the trimmed phone number from the login screen and sets the login
 * button to its loading state. LoginSubmitHandler clears that state when the result arrives, and
 * it also uses this class as the retry action of its error snackbar.
 */
package app.carwash.listeners;

import android.text.Editable;

import com.sysabex.citizen.ui.LoginActivity;

import app.carwash.model.MobileNumberRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/* Submit the trimmed phone number and show the loading state. */
public final class PhoneLoginHandler extends Lambda implements Function0 {
    public final LoginActivity activity;

    public PhoneLoginHandler(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Editable phoneNumber = this.activity.getBinding().phoneNumberField.getText();
        // Leading and trailing whitespace is removed before the number is put into the request.
        String number = StringsKt.trim(phoneNumber).toString();
        this.activity.getViewModel().login(new MobileNumberRequest(number));
        this.activity.getBinding().loginButton.setLoading(true);
        return Unit.INSTANCE;
    }
}
