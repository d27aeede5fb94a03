/*
 * Zero-argument function object that SplashMessageHandler uses as the snackbar retry. Invoking it
 * asks the activity's user view model to fetch user info again.
 */
package app.carwash.listeners;

import com.sysabex.citizen.ui.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashActivity activity;

    public SplashRetryAction(SplashActivity splashActivity) {
        // Arity 0 matches Function0's invoke, which takes no parameters.
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public final Unit invoke() {
        activity.getUserViewModel().fetchUserInfo();
        return Unit.INSTANCE;
    }
}
