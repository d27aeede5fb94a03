/*
 * Gson fills the fields by reflection from the JSON keys named in @SerializedName, and the class
 * exposes them only through getters, with no setters. A key missing from the JSON leaves its field
 * at the Java default: 0 for version, false for isCancelable and null for the strings.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings (GET GetCitizenAppSetting): the newest version with its download link and
 * whether updating may be put off, the support phone and the three home banner images. Kept as
 * JSON in prefs under "setting".
 */
public final class AppSetting {
    /**
     * The annotation string, not the field name, is what must match the JSON key.
     */
    @SerializedName("version")
    private int version;
    @SerializedName("url")
    private String url;
    @SerializedName("isCancelable")
    private boolean isCancelable;
    @SerializedName("phone")
    private String phone;
    @SerializedName("firstImage")
    private String firstImage;
    @SerializedName("secondImage")
    private String secondImage;
    @SerializedName("thirdImage")
    private String thirdImage;

    public final int getVersion() {
        return version;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isCancelable() {
        return isCancelable;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getFirstImage() {
        return firstImage;
    }

    public final String getSecondImage() {
        return secondImage;
    }

    public final String getThirdImage() {
        return thirdImage;
    }
}
