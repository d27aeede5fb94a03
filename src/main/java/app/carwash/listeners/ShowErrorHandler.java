package app.carwash.listeners;

import com.sysabex.citizen.ui.SplashActivity;

import app.ui.SnackbarUtilsKt;

/* Show the error message in a snackbar with a retry action. */
public final class ShowErrorHandler extends o6.h_2 implements n6.l_2 {
    public final SplashActivity activity;

    public ShowErrorHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The message must not be null. The snackbar's retry action refetches user info through
     * RetryLoginHandler.
     */
    @Override
    public final Object j(Object p1) {
        SplashActivity context = this.activity;
        String message = (String)p1;
        o6.g_2.c(message);
        n6.a_2 onRetry = new RetryLoginHandler(this.activity);
        SnackbarUtilsKt.showRetrySnackbar(context, message, onRetry);
        return d6.i_2.a;
    }
}
