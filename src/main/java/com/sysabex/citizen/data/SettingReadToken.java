package com.sysabex.citizen.data;

import com.google.gson.reflect.TypeToken;

import app.carwash.model.AppSetting;

/**
 * The subclass keeps AppSetting as a runtime type argument for Gson.
 */
public final class SettingReadToken extends TypeToken<AppSetting> {
}
