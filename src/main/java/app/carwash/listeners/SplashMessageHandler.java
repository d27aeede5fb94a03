/*
 * Takes a message string and shows it on the splash screen as a snackbar with a retry action.
 * Choosing retry runs SplashRetryAction, which asks the user view model to fetch user info again.
 */
package app.carwash.listeners;

import com.sysabex.citizen.ui.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.SnackbarUtilsKt;

public final class SplashMessageHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final SplashActivity activity;

    public SplashMessageHandler(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public final Unit invoke(String message) {
        // A null message throws NullPointerException before any snackbar is built.
        Intrinsics.checkNotNull(message);
        // Each message gets a new retry action, bound to the same activity.
        SnackbarUtilsKt.showRetrySnackbar(activity, message, new SplashRetryAction(this.activity));
        return Unit.INSTANCE;
    }
}
