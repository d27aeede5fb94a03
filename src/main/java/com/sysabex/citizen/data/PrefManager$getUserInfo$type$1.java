package com.sysabex.citizen.data;

import com.google.gson.reflect.TypeToken;

import app.carwash.model.UserProfile;

/**
 * The subclass keeps UserProfile as a runtime type argument for Gson.
 */
public final class PrefManager$getUserInfo$type$1 extends TypeToken<UserProfile> {
}
