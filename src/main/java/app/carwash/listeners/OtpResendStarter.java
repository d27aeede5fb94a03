/*
 * Runs when a resend-code response arrives and ignores the response content. It disables the
 * resend button, turns its text grey and starts a two-minute ResendCodeTimer, which re-enables the
 * button when it finishes.
 */
package app.carwash.listeners;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.VerifyOTPActivity;

import app.carwash.model.ApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Disable the resend button and start its countdown. */
public final class OtpResendStarter extends Lambda implements Function1 {
    public OtpResendStarter(VerifyOTPActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final VerifyOTPActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ApiResponse response = (ApiResponse)obj;
        this.activity.getBinding().btnTrySendAgain.setEnabled(false);
        this.activity.getBinding().btnTrySendAgain.setTextColor(this.activity.getResources().getColor(R.color.gray));
        (new ResendCodeTimer(this.activity)).start();
        return Unit.INSTANCE;
    }
}
