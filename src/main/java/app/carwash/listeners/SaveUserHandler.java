package app.carwash.listeners;

import android.content.SharedPreferences;

import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.data.UserSessionWriteToken;
import com.sysabex.citizen.ui.SplashActivity;

import app.carwash.model.UserProfile;
import app.carwash.model.UserSession;
import app.session.UserHolder;

import java.util.Timer;

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Cache profile, refresh session wallet, then schedule the next navigation step. */
public final class SaveUserHandler extends Lambda implements Function1 {
    /**
     * Splash screen that the scheduled navigation task receives along with the profile.
     */
    public final SplashActivity activity;

    public SaveUserHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        UserProfile profile = (UserProfile)value;
        Intrinsics.checkNotNullExpressionValue(profile, "it");
        // The profile is always cached. The session wallet balance is refreshed and stored only
        // when a session exists.
        PrefManager.saveUserInfo(profile);
        UserSession session = UserHolder.user;
        if (session != null) {
            session.setWalletBalance(profile.getWalletBalance());
            String json = new Gson().toJson(session, new UserSessionWriteToken().getType());
            SharedPreferences prefs = PrefManager.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }

            prefs.edit().putString("user", json).apply();
        }

        // The timer is a daemon, so its thread, idle once the task has run, keeps no process
        // alive. The task runs on that thread after a 1000 ms delay, not on the main thread.
        Timer timer = new Timer("SettingUp", true);
        SplashNavigationTask task = new SplashNavigationTask(profile, this.activity);
        timer.schedule(task, 1000L);
        return Unit.INSTANCE;
    }
}
