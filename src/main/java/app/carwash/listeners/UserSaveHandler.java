/*
 * Receives the user session after verification. When it differs from the value in UserHolder's
 * LiveData, it is stored in preferences as JSON under the "user" key and then published to that
 * LiveData and to UserHolder.user. In both cases the user view model is asked to fetch user info
 * afterwards.
 */
package app.carwash.listeners;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.carwash.model.UserSession;
import app.network.ApiClient;
import app.session.UserHolder;
import app.viewmodel.UserViewModel;
import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.data.UserSessionWriteToken;
import com.sysabex.citizen.ui.VerifyOTPActivity;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSaveHandler extends Lambda implements Function1 {

    public final VerifyOTPActivity activity;

    public UserSaveHandler(VerifyOTPActivity verifyOTPActivity) {
        super(1);
        this.activity = verifyOTPActivity;
    }

    @Override
    public final Object invoke(Object value) {
        UserSession it = (UserSession) value;
        // Throws at once on a null session, before any comparison or save.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        MutableLiveData userLiveData = UserHolder.liveData;
        Object currentUser = userLiveData.getValue();

        // areEqual is null-safe and uses equals, so a first session, compared with a null current
        // value, is always saved.
        if (!Intrinsics.areEqual(currentUser, it)) {
            // Gson is given the type token's Type so the session is serialized with that declared
            // type.
            String userJson = (new Gson()).toJson(it, (new UserSessionWriteToken()).getType());
            SharedPreferences prefs = PrefManager.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
            }

            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            prefs.edit().putString("user", userJson).apply();
            // Waits until no other thread holds the client lock before publishing the user
            synchronized (ApiClient.INSTANCE) {
            }
            // LiveData.setValue must run on the main thread.
            userLiveData.setValue(it);
            UserHolder.user = it;
        }

        UserViewModel userViewModel = this.activity.userViewModel;
        if (userViewModel == null) {
            // Throws, so fetchUserInfo is never called while the view model is unset.
            Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
        }

        userViewModel.fetchUserInfo();
        return Unit.INSTANCE;
    }
}
