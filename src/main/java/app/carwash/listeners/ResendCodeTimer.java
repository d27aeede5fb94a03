/*
 * Counts down two minutes in one-second ticks, writing the remaining seconds into the resend
 * button's label. When the countdown ends, the button is enabled again and its text is set back to
 * the primary colour.
 */
package app.carwash.listeners;

import android.os.CountDownTimer;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.VerifyOTPActivity;

public final class ResendCodeTimer extends CountDownTimer {
    public final VerifyOTPActivity activity;

    public ResendCodeTimer(VerifyOTPActivity activity) {
        super(120000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Any exception while restoring the button is ignored.
        try {
            this.activity.getBinding().btnTrySendAgain.setEnabled(true);
            this.activity.getBinding().btnTrySendAgain.setTextColor(this.activity.getResources().getColor(R.color.colorPrimary));
        } catch (Exception e) {
        }

    }

    @Override
    public final void onTick(long millisUntilFinished) {

        // Integer division drops the fraction; for example, 119400 ms left shows 119.
        long seconds = millisUntilFinished / 1000;

        // A remaining 1 is shown as 0. For example, 1900 ms gives 1, which is displayed as 0.
        if (seconds == 1L) {
            seconds = 0L;
        }

        String message = "ارسال مجدد کد فعال سازی ( " + seconds + " )";
        if (this.activity.getBinding().btnTrySendAgain != null) {
            this.activity.getBinding().btnTrySendAgain.setText(message);
        }

    }
}
