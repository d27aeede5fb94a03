package app.carwash.listeners;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.VerifyOTPActivity;

import app.carwash.model.ApiResponse;

/* Disable the resend button and start its countdown. */
public final class OtpResendStarter extends o6.h_2 implements n6.l_2 {
    public OtpResendStarter(VerifyOTPActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final VerifyOTPActivity activity;

    /**
     * The response is ignored. The button stays disabled and grey until ResendCodeTimer.onFinish
     * enables it after two minutes.
     */
    @Override
    public final Object j(Object obj) {
        ApiResponse response = (ApiResponse)obj;
        this.activity.getBinding().resendButton.setEnabled(false);
        this.activity.getBinding().resendButton.setTextColor(this.activity.getResources().getColor(R.color.gray));
        (new ResendCodeTimer(this.activity)).start();
        return d6.i_2.a;
    }
}
