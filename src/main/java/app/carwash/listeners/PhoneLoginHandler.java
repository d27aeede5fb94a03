package app.carwash.listeners;

import android.text.Editable;

import com.sysabex.citizen.ui.LoginActivity;

import app.carwash.model.MobileNumberRequest;

/* Submit the trimmed phone number and show the loading state. */
public final class PhoneLoginHandler extends o6.h_2 implements n6.a_2 {
    public final LoginActivity activity;

    public PhoneLoginHandler(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Loading starts after the request is sent. LoginSubmitHandler turns it off, and also reuses
     * this class as its retry action.
     */
    @Override
    public final Object c() {
        Editable phoneNumber = this.activity.getBinding().etPhoneNumber.getText();
        o6.g_2.e(phoneNumber, "mBinding.etPhoneNumber.text");
        String number = v6.k_2.W0(phoneNumber).toString();
        this.activity.getViewModel().submitMobileNumber(new MobileNumberRequest(number));
        this.activity.getBinding().loadingButton.setLoading(true);
        return d6.i_2.a;
    }
}
