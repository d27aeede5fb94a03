/*
 * A one-argument Kotlin function object that dismisses the dialog it is given and then finishes
 * the stored ReserveActivity1, returning Unit.
 */
package app.carwash.listeners;

import androidx.appcompat.app.AlertDialog;

import com.sysabex.citizen.ui.ReserveActivity1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The "understood" button of the booking's success dialog: closes the dialog and the booking
 * screen, since the booking is done.
 */
public final class ReserveConfirmAction extends Lambda<Unit> implements Function1<AlertDialog, Unit> {

    public final ReserveActivity1 activity;

    public ReserveConfirmAction(ReserveActivity1 activity) {
        // Arity 1 for the Lambda base, matching Function1's single dialog argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(AlertDialog alertDialog) {
        alertDialog.dismiss();
        activity.finish();
        return Unit.INSTANCE;
    }
}
