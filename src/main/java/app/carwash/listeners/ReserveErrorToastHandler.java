/*
 * Kotlin one-argument function that toasts a reservation error message on the reserve screen and
 * returns Unit.
 */
package app.carwash.listeners;

import app.carwash.util.Utils;
import com.sysabex.citizen.ui.ReserveActivity1;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReserveErrorToastHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final ReserveActivity1 activity;

    public ReserveErrorToastHandler(ReserveActivity1 reserveActivity) {
        super(1);
        this.activity = reserveActivity;
    }

    @Override
    public final Unit invoke(String message) {
        // String.valueOf turns a null message into the text "null", so a toast appears even then,
        // unlike the verification handlers, which throw.
        Utils.showToast(this.activity, String.valueOf(message), false);
        return Unit.INSTANCE;
    }
}
