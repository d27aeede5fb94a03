/*
 * Shared one-argument Kotlin function that dismisses the AlertDialog it is given and returns Unit,
 * so INSTANCE can be passed wherever such a dialog callback is expected.
 */
package app.carwash.listeners;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismisser extends Lambda implements Function1 {

    public static final DialogDismisser INSTANCE = new DialogDismisser();

    public DialogDismisser() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an AlertDialog fails here with a ClassCastException.
        AlertDialog alertDialog = (AlertDialog) obj;
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
