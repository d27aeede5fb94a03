package com.sysabex.citizen.data;

import android.content.SharedPreferences;

import app.carwash.model.AppSetting;
import app.carwash.model.UserProfile;
import app.carwash.model.UserSession;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handle SharedPreferences storage for the user profile.
 */
public final class PrefManager {
    /**
     * Must be assigned before any get or save, and CarWashApplication.onCreate does that. While it
     * is null, both methods fail instead of returning.
     */
    public static SharedPreferences prefs;

    public static UserProfile getUserInfo() {
        SharedPreferences preferences = prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // A missing "userInfo" key returns null instead of an empty profile.
        String json = preferences.getString("userInfo", null);
        if (json != null) {
            Gson gson = new Gson();
            // The element type comes from UserInfoReadToken.
            return (UserProfile) gson.fromJson(json, new UserInfoReadToken().getType());
        } else {
            return null;
        }
    }


    public static void saveUserInfo(UserProfile userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Gson gson = new Gson();
        String json = gson.toJson(userInfo, new UserInfoWriteToken().getType());
        SharedPreferences preferences = prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // apply() commits to memory at once and writes to disk in the background.
        preferences.edit().putString("userInfo", json).apply();
    }

    /** The signed-in user's session stored under "user", or null when there is none. */
    public static UserSession getLoggedInUser() {
        return (UserSession) read("user", new UserSessionReadToken().getType());
    }

    /** The app settings the splash stored under "setting", or null before they are stored. */
    public static AppSetting getSetting() {
        return (AppSetting) read("setting", new SettingReadToken().getType());
    }

    /** The Gson value stored under the key, or null when there is none. */
    private static Object read(String key, java.lang.reflect.Type type) {
        SharedPreferences preferences = prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String json = preferences.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

}
