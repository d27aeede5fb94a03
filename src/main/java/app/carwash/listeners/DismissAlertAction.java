/*
 * Function object for a dialog button: invoking it with an AlertDialog closes that dialog and
 * returns Unit. ProfileSaveAction passes INSTANCE to showConfirmDialog as its positive action.
 */
package app.carwash.listeners;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton that dismisses the AlertDialog it receives. Use INSTANCE.
 */
public final class DismissAlertAction extends Lambda<Unit> implements Function1<AlertDialog, Unit> {
    public static final DismissAlertAction INSTANCE = new DismissAlertAction();

    public DismissAlertAction() {
        // Arity 1 matches the single AlertDialog parameter of invoke.
        super(1);
    }

    @Override
    public final Unit invoke(AlertDialog alertDialog) {
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
