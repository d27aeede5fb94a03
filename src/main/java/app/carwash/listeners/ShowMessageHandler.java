package app.carwash.listeners;

import com.sysabex.citizen.ui.LoginActivity;

import util.ToastUtils;

/* Show the received message with the shared toast helper. */
public final class ShowMessageHandler extends o6.h_2 implements n6.l_2 {
    public final LoginActivity activity;

    public ShowMessageHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object j(Object p1) {
        String msg = (String)p1;
        LoginActivity context = this.activity;
        o6.g_2.c(msg);
        ToastUtils.showToast(context, msg, false);
        return d6.i_2.a;
    }
}
