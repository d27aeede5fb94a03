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
        // The response is not inspected here, so the profile is saved whatever ApiResponse
        // reports.
        ProfileFragment profileFragment = this.fragment;
        FragmentProfileBinding binding = profileFragment.binding;
        // binding is re-read and null-checked before each use; a null binding throws
        // NullPointerException.
        Intrinsics.checkNotNull(binding);
        binding.btnSave.setLoading(false);
        UserProfile userInfo = PrefManager.getUserInfo();
        // A missing stored profile throws here, after btnSave.setLoading(false) has already run.
        Intrinsics.checkNotNull(userInfo);
        FragmentProfileBinding binding2 = profileFragment.binding;
        Intrinsics.checkNotNull(binding2);
        Editable text = binding2.etName.getText();
        // A null Editable is stored as the string "null".
        userInfo.setName(String.valueOf(text != null ? StringsKt.trim(text) : null));
        FragmentProfileBinding binding3 = profileFragment.binding;
        Intrinsics.checkNotNull(binding3);
        Editable text1 = binding3.etLastName.getText();
        userInfo.setLastName(String.valueOf(text1 != null ? StringsKt.trim(text1) : null));
        FragmentProfileBinding binding4 = profileFragment.binding;
        Intrinsics.checkNotNull(binding4);
        Editable text2 = binding4.etCarColor.getText();
        userInfo.setCarColor(String.valueOf(text2 != null ? StringsKt.trim(text2) : null));
        FragmentProfileBinding binding5 = profileFragment.binding;
        Intrinsics.checkNotNull(binding5);
        Editable text3 = binding5.etCarName.getText();
        userInfo.setCarName(String.valueOf(text3 != null ? StringsKt.trim(text3) : null));
        // The profile is saved before the dialog, so it persists even when getActivity() is null
        // and no dialog is shown.
        PrefManager.saveUserInfo(userInfo);
        DismissDialogAction anonymousClass1 = DismissDialogAction.INSTANCE;
        DismissAlertAction anonymousClass2 = DismissAlertAction.INSTANCE;
        FragmentActivity activity = profileFragment.getActivity();
        if (activity != null) {
            // Both callbacks only dismiss the dialog.
            DialogUtilsKt.showConfirmDialog(activity, "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0648\u0641\u0642",
                    "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0634\u062f.",
                    "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645.", "", true, anonymousClass1, anonymousClass2);
        }
        return Unit.INSTANCE;
    }
}
