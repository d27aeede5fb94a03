package app.carwash.listeners;

import com.sysabex.citizen.ui.SplashActivity;

import app.ui.SnackbarUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Show the error message in a snackbar with a retry action. */
public final class ShowErrorHandler extends Lambda implements Function1 {
    public final SplashActivity activity;

    public ShowErrorHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The message must not be null. The snackbar's retry action refetches the app settings
     * through RetrySettingsHandler.
     */
    @Override
    public final Object invoke(Object value) {
        String message = (String)value;
        Intrinsics.checkNotNull(message);
        Function0 onRetry = new RetrySettingsHandler(this.activity);
        SnackbarUtilsKt.showRetrySnackbar(activity, message, onRetry);
        return Unit.INSTANCE;
    }
}
