package app.carwash.listeners;

import androidx.appcompat.app.AlertDialog;

import com.sysabex.citizen.ui.SupportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Requests a reload of support messages, clears the title and message inputs, then dismisses the
 * AlertDialog, in that order.
 */
public final class SupportResetAction extends Lambda<Unit> implements Function1<AlertDialog, Unit> {
    public final SupportActivity activity;

    public SupportResetAction(SupportActivity supportActivity) {
        super(1);
        this.activity = supportActivity;
    }

    @Override
    public final Unit invoke(AlertDialog alertDialog) {
        this.activity.getViewModel().loadSupportMessages();
        this.activity.getBinding().etSubject.setText("");
        this.activity.getBinding().etDescription.setText("");
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
