/*
 * Routes clicks from three different buttons through one listener, using the kind given to the
 * constructor to pick the behaviour and to decide how the two captured objects are cast. Kind 0
 * opens the reservation screen for a map marker. Kind 1 sends the user to the app's store listing
 * and closes a dialog. Any other kind hands a dialog to a callback. The caller must pair each kind
 * with objects of the matching types, or the casts in onClick throw ClassCastException.
 */
package app.carwash.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sysabex.citizen.ui.MapFragment;
import com.sysabex.citizen.ui.ReserveActivity1;
import com.sysabex.citizen.ui.SplashActivity;

import org.neshan.mapsdk.model.Marker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.carwash.util.Utils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * @param kind 0 opens the reserve screen for the marker, 1 opens the store page and dismisses the dialog, any other value forwards a negative dialog click
     * @param first first captured object
     * @param second second captured object
     */
    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed at construction and read only in onClick to choose the branch.
     */
    public final int kind;
    /**
     * The types of first and second differ for each kind; onClick casts them accordingly.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MapFragment mapFragment = (MapFragment) first;
                // The marker arrives wrapped in a Ref.ObjectRef whose element is cast to Marker.
                Ref.ObjectRef marker = (Ref.ObjectRef)second;
                Intrinsics.checkNotNullParameter(marker, "$marker");
                Context activity = mapFragment.getActivity();
                // getActivity is null when the fragment is not attached, and then the click does
                // nothing.
                if (activity != null) {
                    Intent intent = new Intent(mapFragment.requireHostContext(), ReserveActivity1.class);
                    // The carWashId metadata value is passed as a string extra for the reservation
                    // screen to read.
                    intent.putExtra("carWashId", ((Marker) marker.element).getMetadata("carWashId").toString());
                    activity.startActivity(intent);
                }
                return;
            }
            case 1: {
                SplashActivity splashActivity = (SplashActivity) first;
                Dialog dialog = (Dialog) second;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // If no installed app can handle the store link, startActivity throws, the dialog
                // stays open and a toast is shown instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("bazaar://details?id=app.carwash.citizen");
                    intent.setData(uri);
                    // Setting the package limits the intent to the store app's package.
                    intent.setPackage("com.farsitel.bazaar");
                    splashActivity.startActivity(intent);
                    dialog.dismiss();
                } catch (Exception e) {
                    Utils.showToast(splashActivity, "اپلیکیشن بازار نصب نمی باشد.", false);
                }
                return;
            }
            default: {
                Function1 onNegativeClicked = (Function1) first;
                AlertDialog dialog = (AlertDialog) second;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The dialog is handed to the callback, which decides what happens to it.
                onNegativeClicked.invoke(dialog);
                return;
            }
        }
    }
}
