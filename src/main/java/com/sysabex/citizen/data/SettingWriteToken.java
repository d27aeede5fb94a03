package com.sysabex.citizen.data;

import com.google.gson.reflect.TypeToken;

import app.carwash.model.BannerItem;

/**
 * The subclass keeps BannerItem as a runtime type argument for Gson.
 */
public final class SettingWriteToken extends TypeToken<BannerItem> {
}
