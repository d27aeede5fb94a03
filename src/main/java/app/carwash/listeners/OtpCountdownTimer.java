/*
 * Two-minute countdown on the verification screen, ticking once a second: each tick writes the
 * seconds left into the resend button's label, and the finish enables that button and colors it
 * with the primary color.
 */
package app.carwash.listeners;

import android.os.CountDownTimer;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.VerifyOTPActivity;

public final class OtpCountdownTimer extends CountDownTimer {

    public final VerifyOTPActivity activity;

    public OtpCountdownTimer(VerifyOTPActivity activity) {
        super(120000, 1000);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Exceptions while enabling the button are caught and ignored.
        try {
            activity.getBinding().btnTrySendAgain.setEnabled(true);
            activity.getBinding().btnTrySendAgain.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long sec = millisUntilFinished / 1000;
        // A remaining 1 second is shown as 0, for example 1500 ms gives 1 and then 0.
        if (sec == 1) sec = 0;

        if (activity.getBinding().btnTrySendAgain != null) {
            activity.getBinding().btnTrySendAgain.setText("ارسال مجدد کد فعال سازی ( " + sec + " )");
        }
    }
}
