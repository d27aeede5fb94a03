package app.carwash.listeners;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A confirm dialog's button action that does nothing more than close the dialog. NONE is the one
 * shared instance.
 */
public final class DialogCallbacks extends Lambda<Unit> implements Function1<AlertDialog, Unit> {
    public static final DialogCallbacks NONE = new DialogCallbacks();

    private DialogCallbacks() {
        super(1);
    }

    @Override
    public final Unit invoke(AlertDialog alertDialog) {
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
