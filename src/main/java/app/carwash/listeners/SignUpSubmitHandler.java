/*
 * Runs when the profile update request answers and does not read the response itself. It ends the
 * button's loading state and copies the trimmed name, last name, car colour and car name fields
 * into the cached profile. It then saves the profile back and shows a confirm dialog, with
 * DialogDismisser and a SignUpDialogHandler as its two handlers.
 */
package app.carwash.listeners;

import android.text.Editable;

import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.ui.SignUpActivity;

import app.carwash.model.UserProfile;
import app.ui.DialogUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/* Apply edits to the cached profile, save it, and show the completion dialog. */
public final class SignUpSubmitHandler extends Lambda implements Function1 {
    public final SignUpActivity activity;

    public SignUpSubmitHandler(SignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object response) {
        // Loading stops first, so the button is reset even if a later step throws.
        this.activity.getBinding().btnUpdateProfile.setLoading(false);
        UserProfile cached = PrefManager.getUserInfo();
        // A cached profile must already exist; a null one throws here, before any field is copied.
        Intrinsics.checkNotNull(cached);
        Editable nameText = this.activity.getBinding().etName.getText();
        // When a field's text is null, String.valueOf stores the four-letter string null; the
        // three fields below work the same way.
        cached.setName(String.valueOf(nameText != null ? StringsKt.trim(nameText) : null));
        Editable lastNameText = this.activity.getBinding().etFamilyName.getText();
        cached.setLastName(String.valueOf(lastNameText != null ? StringsKt.trim(lastNameText) : null));
        Editable carColorText = this.activity.getBinding().etCarColor.getText();
        cached.setCarColor(String.valueOf(carColorText != null ? StringsKt.trim(carColorText) : null));
        Editable carNameText = this.activity.getBinding().etCarName.getText();
        cached.setCarName(String.valueOf(carNameText != null ? StringsKt.trim(carNameText) : null));
        // The profile is saved once, after all four setters, so the stored copy reflects every
        // field.
        PrefManager.saveUserInfo(cached);
        DialogUtilsKt.showConfirmDialog(
            this.activity,
            "ثبت موفق",
            "پروفایل شما با موفقیت ثبت شد.",
            "متوجه شدم.",
            "",
            true,
            DialogDismisser.INSTANCE,
            new SignUpDialogHandler(this.activity)
        );
        return Unit.INSTANCE;
    }
}
