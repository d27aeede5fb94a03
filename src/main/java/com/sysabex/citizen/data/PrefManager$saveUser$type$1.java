package com.sysabex.citizen.data;

import com.google.gson.reflect.TypeToken;

import app.carwash.model.UserSession;

/**
 * The subclass keeps UserSession as a runtime type argument for Gson.
 */
public final class PrefManager$saveUser$type$1 extends TypeToken<UserSession> {
}
