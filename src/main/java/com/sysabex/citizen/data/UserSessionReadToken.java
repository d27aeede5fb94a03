/*
 * Type token PrefManager.getLoggedInUser passes to Gson to parse the stored session.
 */
package com.sysabex.citizen.data;

import com.google.gson.reflect.TypeToken;

import app.carwash.model.UserSession;

public final class UserSessionReadToken extends TypeToken<UserSession> {
}
