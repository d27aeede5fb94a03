package app.carwash.listeners;

import com.sysabex.citizen.ui.SplashActivity;

/* Retry the request once the error snackbar is tapped. */
public final class RetryLoginHandler extends o6.h_2 implements n6.a_2 {
    public final SplashActivity activity;

    public RetryLoginHandler(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Fetches the user again on the splash view model when the snackbar action is tapped.
     */
    @Override
    public final Object c() {
        this.activity.getViewModel().fetchUserInfo();
        return d6.i_2.a;
    }
}
