/*
 * Type token PrefManager.getUserInfo passes to Gson when parsing stored UserProfile JSON.
 */
package com.sysabex.citizen.data;

import com.google.gson.reflect.TypeToken;

import app.carwash.model.UserProfile;

public final class UserInfoReadToken extends TypeToken<UserProfile> {
}
