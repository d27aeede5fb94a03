/*
 * Keeps the signed-in session in a static field and mirrors it into a LiveData, so observers see
 * each load. isLoggedIn checks only the in-memory field, so it stays false until load runs.
 */
package app.session;

import androidx.lifecycle.MutableLiveData;

import com.sysabex.citizen.data.PrefManager;

import app.carwash.model.UserSession;

/** The signed-in user's session in memory, beside PrefManager's "user" entry. */
public final class UserHolder {
    public static final MutableLiveData<UserSession> liveData = new MutableLiveData<>();
    public static UserSession user;

    private UserHolder() {
    }

    public static boolean isLoggedIn() {
        return user != null;
    }

    /** Takes the session stored under "user", or none. */
    public static void load() {
        user = PrefManager.getLoggedInUser();
        // setValue must run on the main thread, so load may only be called there.
        liveData.setValue(user);
    }
}
