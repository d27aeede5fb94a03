package com.sysabex.citizen.data;

import android.content.SharedPreferences;

import app.carwash.model.UserProfile;

import l5.h_2;

import o6.g_2;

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
            g_2.k("prefs");
            throw null;
        }
        // A missing "userInfo" key returns null instead of an empty profile.
        String json = preferences.getString("userInfo", null);
        if (json != null) {
            h_2 gson = new h_2();
            // The element type comes from PrefManager$getUserInfo$type$1.
            return (UserProfile) gson.b(json, new PrefManager$getUserInfo$type$1().b);
        } else {
            return null;
        }
    }


    public static void saveUserInfo(UserProfile userInfo) {
        g_2.f(userInfo, "userInfo");
        h_2 gson = new h_2();
        String json = gson.f(userInfo, new PrefManager$saveUserInfo$type$1().b);
        SharedPreferences preferences = prefs;
        if (preferences == null) {
            g_2.k("prefs");
            throw null;
        }
        // apply() commits to memory at once and writes to disk in the background.
        preferences.edit().putString("userInfo", json).apply();
    }

}
