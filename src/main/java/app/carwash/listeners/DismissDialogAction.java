/*
 * Function object that closes the AlertDialog it is invoked with and returns Unit.
 * ProfileSaveAction hands INSTANCE to showConfirmDialog as the negative action, next to
 * DismissAlertAction.
 */
package app.carwash.listeners;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton that dismisses the AlertDialog it receives. Use INSTANCE.
 */
public final class DismissDialogAction extends Lambda<Unit> implements Function1<AlertDialog, Unit> {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        // Arity 1 matches the one dialog argument.
        super(1);
    }

    @Override
    public final Unit invoke(AlertDialog alertDialog) {
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
