/*
 * Handles the reservation submit result: success opens a confirmation dialog, while failure toasts
 * the server's message.
 */
package app.carwash.listeners;

import app.carwash.model.ApiResponse;
import app.ui.DialogUtilsKt;
import app.carwash.util.Utils;
import com.sysabex.citizen.ui.ReserveActivity1;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReserveResultHandler extends Lambda<Unit> implements Function1<ApiResponse, Unit> {

    public final ReserveActivity1 activity;

    public ReserveResultHandler(ReserveActivity1 reserveActivity) {
        super(1);
        this.activity = reserveActivity;
    }

    @Override
    public final Unit invoke(ApiResponse apiResponse) {
        if (apiResponse.isSuccess()) {
            // DismissDialogAction and a ReserveConfirmAction bound to this activity are passed as
            // the dialog's two callbacks.
            DialogUtilsKt.showConfirmDialog(activity, "ثبت موفق", "درخواست نوبت با موفقیت ثبت شد", "متوجه شدم.", "", false, DismissDialogAction.INSTANCE, new ReserveConfirmAction(activity));
        } else {
            String message = apiResponse.getMessage();
            // A failed response with a null message throws here instead of showing a toast.
            Intrinsics.checkNotNull(message);
            Utils.showToast(activity, message, false);
        }
        return Unit.INSTANCE;
    }
}
