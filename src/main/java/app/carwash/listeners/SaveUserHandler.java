package app.carwash.listeners;

import android.content.SharedPreferences;

import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.data.PrefManager$saveUser$type$1;
import com.sysabex.citizen.ui.SplashActivity;

import app.carwash.model.UserProfile;
import app.carwash.model.UserSession;
import session.SessionStore;

import java.util.Timer;

/* Cache profile, refresh session wallet, then schedule the next navigation step. */
public final class SaveUserHandler extends o6.h_2 implements n6.l_2 {
    /**
     * Splash screen that the scheduled navigation task receives along with the profile.
     */
    public final SplashActivity activity;

    public SaveUserHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object j(Object p1) {
        UserProfile profile = (UserProfile)p1;
        o6.g_2.e(profile, "it");
        // The profile is always cached. The session wallet balance is refreshed and stored only
        // when a session exists.
        PrefManager.saveUserInfo(profile);
        UserSession session = SessionStore.user;
        if (session != null) {
            session.setWalletBalance(profile.getWalletBalance());
            String json = new l5.h_2().f(session, new PrefManager$saveUser$type$1().b);
            SharedPreferences prefs = PrefManager.prefs;
            if (prefs == null) {
                o6.g_2.k("prefs");
                throw null;
            }

            prefs.edit().putString("user", json).apply();
        }

        // The timer is not a daemon. The task runs on the timer's own thread after a 1000 ms
        // delay, not on the main thread.
        Timer timer = new Timer("SettingUp", false);
        SplashNavigationTask task = new SplashNavigationTask(profile, this.activity);
        timer.schedule(task, (long)1000);
        return d6.i_2.a;
    }
}
