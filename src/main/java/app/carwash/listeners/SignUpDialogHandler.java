/*
 * Dialog callback used after sign-up: it starts the main navigation activity in a fresh task and
 * then dismisses the dialog.
 */
package app.carwash.listeners;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.sysabex.citizen.ui.NavsActivity;
import com.sysabex.citizen.ui.SignUpActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpDialogHandler extends Lambda<Unit> implements Function1<AlertDialog, Unit> {

    public final SignUpActivity activity;

    public SignUpDialogHandler(SignUpActivity signUpActivity) {
        super(1);
        this.activity = signUpActivity;
    }

    @Override
    public final Unit invoke(AlertDialog alertDialog) {
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        Intent signUpIntent = new Intent(activity, NavsActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so Back from the navigation
        // activity cannot return to sign-up.
        signUpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(signUpIntent);
        // The dialog is dismissed after the new activity is started.
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
