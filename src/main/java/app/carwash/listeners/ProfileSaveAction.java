/*
 * Callback that never reads its ApiResponse, so every response it receives leads to the form
 * values being written into the stored profile. It reads the four inputs through the fragment's
 * binding and reads and writes the profile through PrefManager's static methods. For the
 * confirmation it passes the two stateless dismiss singletons, so each dialog button only closes
 * the dialog.
 */
package app.carwash.listeners;

import android.text.Editable;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentProfileBinding;
import app.carwash.model.ApiResponse;
import app.carwash.model.UserProfile;
import app.ui.DialogUtilsKt;

import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.ui.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Save response handler. It calls btnSave.setLoading(false), copies four inputs into the stored profile,
 * saves it, and shows a confirmation.
 */
public final class ProfileSaveAction extends Lambda<Unit> implements Function1<ApiResponse, Unit> {
    public final ProfileFragment fragment;

    public ProfileSaveAction(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Unit invoke(ApiResponse apiResponse) {
        ProfileFragment profileFragment = this.fragment;
        // The binding is read from the fragment when the callback runs, not when the action is
        // constructed.
        FragmentProfileBinding binding = profileFragment.binding;
        // A null binding throws NullPointerException here.
        binding.btnSave.setLoading(false);
        UserProfile userInfo = PrefManager.getUserInfo();
        // A missing stored profile throws here, after btnSave.setLoading(false) has already run.
        Intrinsics.checkNotNull(userInfo);
        Editable nameText = binding.etName.getText();
        // String.valueOf turns the trimmed text into a String. A null Editable becomes the
        // four-letter text "null", not an empty name.
        userInfo.setName(String.valueOf(nameText != null ? StringsKt.trim(nameText) : null));
        Editable lastNameText = binding.etLastName.getText();
        userInfo.setLastName(String.valueOf(lastNameText != null ? StringsKt.trim(lastNameText) : null));
        Editable carColorText = binding.etCarColor.getText();
        // For example, an input of "  red  " is stored as "red".
        userInfo.setCarColor(String.valueOf(carColorText != null ? StringsKt.trim(carColorText) : null));
        Editable carNameText = binding.etCarName.getText();
        userInfo.setCarName(String.valueOf(carNameText != null ? StringsKt.trim(carNameText) : null));
        // The profile is saved before the activity check, so it is stored even when no dialog can
        // be shown.
        PrefManager.saveUserInfo(userInfo);
        DismissDialogAction negativeAction = DismissDialogAction.INSTANCE;
        DismissAlertAction positiveAction = DismissAlertAction.INSTANCE;
        FragmentActivity activity = profileFragment.getActivity();
        // getActivity() returns null when the fragment is not attached. In that case the dialog is
        // skipped without any message.
        if (activity != null) {
            // The text arguments and the empty string are passed through unchanged. The true flag
            // and the two dismiss actions come last.
            DialogUtilsKt.showConfirmDialog(activity, "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0648\u0641\u0642",
                    "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0634\u062f.",
                    "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645.", "", true, negativeAction, positiveAction);
        }
        return Unit.INSTANCE;
    }
}
