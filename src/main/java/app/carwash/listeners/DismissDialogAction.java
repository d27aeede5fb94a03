package app.carwash.listeners;

import androidx.appcompat.app.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton that dismisses the b_2 it receives. Use INSTANCE.
 */
public final class DismissDialogAction extends Lambda<Unit> implements Function1<b_2, Unit> {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public final Unit invoke(b_2 alertDialog) {
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
