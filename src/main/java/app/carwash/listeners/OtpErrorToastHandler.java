/*
 * Kotlin one-argument function with the same body as OtpErrorHandler: it toasts the message on the
 * verification screen and returns Unit.
 */
package app.carwash.listeners;

import app.carwash.util.Utils;
import com.sysabex.citizen.ui.VerifyOTPActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpErrorToastHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final VerifyOTPActivity activity;

    public OtpErrorToastHandler(VerifyOTPActivity verifyOTPActivity) {
        super(1);
        this.activity = verifyOTPActivity;
    }

    @Override
    public final Unit invoke(String message) {
        // checkNotNull throws on a null message before any toast is shown.
        Intrinsics.checkNotNull(message);
        Utils.showToast(this.activity, message, false);
        return Unit.INSTANCE;
    }
}
