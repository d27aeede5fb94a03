/*
 * Handles a verified user profile. It stores the profile as JSON under the userInfo key in shared
 * preferences. It then opens sign-up if the profile is incomplete, or the main navigation screen
 * otherwise, and finishes the verification screen. Both targets start in a cleared new task, so
 * pressing back does not return to verification.
 */
package app.carwash.listeners;

import android.content.Intent;
import android.content.SharedPreferences;

import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.data.UserInfoWriteToken;
import com.sysabex.citizen.ui.NavsActivity;
import com.sysabex.citizen.ui.SignUpActivity;
import com.sysabex.citizen.ui.VerifyOTPActivity;

import app.carwash.model.UserProfile;

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Initialize with activity that should navigate on verification. */
public final class OtpVerifiedHandler extends Lambda implements Function1 {
    public final VerifyOTPActivity activity;

    public OtpVerifiedHandler(VerifyOTPActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        /* Persist user, then navigate to sign up or the main screen. */
        UserProfile profile = (UserProfile)value;
        // A null profile throws here, before anything is stored.
        Intrinsics.checkNotNull(profile);
        String json = new Gson().toJson(profile, new UserInfoWriteToken().getType());
        // PrefManager.prefs must be initialized before this runs, or an uninitialized-property
        // exception is thrown.
        SharedPreferences prefs = PrefManager.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }

        // apply writes in the background, so navigation does not wait for the disk write.
        prefs.edit().putString("userInfo", json).apply();
        Intent navIntent;
        if (!profile.isProfileCompleted()) {
            navIntent = new Intent(this.activity, SignUpActivity.class);
            navIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Sign-up gets the mobile number from the profile, not from any input field.
            navIntent.putExtra("phoneNumber", profile.getMobileNumber());
            this.activity.startActivity(navIntent);
        } else {
            navIntent = new Intent(this.activity, NavsActivity.class);
            navIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.activity.startActivity(navIntent);
        }

        this.activity.finish();
        return Unit.INSTANCE;
    }
}
