/*
 * Kotlin one-argument function that shows an error message as a toast on the verification screen
 * and returns Unit.
 */
package app.carwash.listeners;

import app.carwash.util.Utils;
import com.sysabex.citizen.ui.VerifyOTPActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final VerifyOTPActivity activity;

    public OtpErrorHandler(VerifyOTPActivity verifyOTPActivity) {
        super(1);
        this.activity = verifyOTPActivity;
    }

    @Override
    public final Unit invoke(String message) {
        // A null message throws here, so no toast is shown for it.
        Intrinsics.checkNotNull(message);
        Utils.showToast(this.activity, message, false);
        return Unit.INSTANCE;
    }
}
