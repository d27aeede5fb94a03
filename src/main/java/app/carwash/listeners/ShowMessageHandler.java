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
    public final Object invoke(Object p1) {
        String msg = (String)p1;
        LoginActivity context = this.activity;
        Intrinsics.checkNotNull(msg);
        Utils.showToast(context, msg, false);
        return Unit.INSTANCE;
    }
}
