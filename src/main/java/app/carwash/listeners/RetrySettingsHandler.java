/*
 * A no-argument Kotlin function object holding the SplashActivity, so it can be passed wherever a
 * Kotlin () -> Unit callback is taken.
 */
package app.carwash.listeners;

import com.sysabex.citizen.ui.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Retry the request once the error snackbar is tapped. */
public final class RetrySettingsHandler extends Lambda implements Function0 {
    public final SplashActivity activity;

    public RetrySettingsHandler(SplashActivity activity) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.activity = activity;
    }

    /**
     * Fetches the settings again on the splash view model when the snackbar action is tapped.
     */
    @Override
    public final Object invoke() {
        this.activity.getViewModel().fetchSettings();
        return Unit.INSTANCE;
    }
}
