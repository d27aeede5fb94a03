package app.carwash.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sysabex.citizen.ui.LoginActivity;
import com.sysabex.citizen.ui.SplashActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.session.UserHolder;

/**
 * The types of first and second depend on kind; a mismatch throws ClassCastException when clicked.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * @param kind 0 dismisses the dialog and continues startup, 1 forwards a positive dialog click, 2 runs an optional snackbar callback and dismisses the snackbar, any other value runs a snackbar action and dismisses the snackbar.
     * @param first first captured object
     * @param second second captured object
     */
    public MultiActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final int kind;

    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0: {
                Dialog dialog = (Dialog)this.first;
                SplashActivity splashActivity = (SplashActivity)this.second;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // The dialog is closed first. A logged-in user gets a profile fetch; otherwise
                // login opens and splash finishes.
                dialog.dismiss();
                if(UserHolder.isLoggedIn()){
                    splashActivity.getUserViewModel().fetchUserInfo();
                }else {
                    splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
                    splashActivity.finish();
                }
                return;
            }
            case 1: {
                Function1 onPositiveClicked = (Function1)this.first;
                AlertDialog dialog = (AlertDialog)this.second;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The dialog itself is passed to the callback, and this branch does not dismiss
                // it.
                onPositiveClicked.invoke(dialog);
                return;
            }
            case 2:{
                Function0 onPressed = (Function0)this.first;
                Snackbar snackBar = (Snackbar)this.second;
                Intrinsics.checkNotNullParameter(snackBar, "$snackBar");
                // The callback is optional; the snackbar is dismissed even when it is null.
                if (onPressed != null) {
                    onPressed.invoke();
                }

                snackBar.dismiss();
                return;
            }
            default:{
                Snackbar snackBar = (Snackbar)this.first;
                View.OnClickListener action = (View.OnClickListener)this.second;
                snackBar.getClass();
                // The action runs before dismissal. Its dismiss event code differs from case 2, so
                // snackbar callbacks can tell the two apart.
                action.onClick(view);
                // dispatchDismiss is not public: the snackbar's own action button dismisses with the action event.
                snackBar.setAction(" ", v -> { }).getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
                return;
            }
        }
    }
}
