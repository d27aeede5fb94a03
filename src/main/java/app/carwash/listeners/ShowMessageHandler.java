/*
 * Shows a received message string as a toast on the login activity, through the shared
 * Utils.showToast helper with false as its last argument.
 */
package app.carwash.listeners;

import com.sysabex.citizen.ui.LoginActivity;

import app.carwash.util.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Show the received message with the shared toast helper. */
public final class ShowMessageHandler extends Lambda implements Function1 {
    public final LoginActivity activity;

    public ShowMessageHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        String message = (String)value;
        // A null message throws here, before any toast is shown.
        Intrinsics.checkNotNull(message);
        Utils.showToast(activity, message, false);
        return Unit.INSTANCE;
    }
}
