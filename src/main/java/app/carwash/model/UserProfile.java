/*
 * The user's profile decoded from JSON, covering identity, contact details, wallet, guild, car
 * details, status flags and a ReserveRecord in doRateInfo. Only name, last name, car name and car
 * colour can be changed, through setters, and seenMessage can be cleared. The other fields stay as
 * decoded, and several of them have no getter.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;

public final class UserProfile {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("nationalCode")
    private String nationalCode;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("identifierCode")
    private String identifierCode;
    @SerializedName("identifierUserId")
    private String identifierUserId;
    @SerializedName("isCommercial")
    private boolean isCommercial;
    /**
     * The keys "walletBallance" and "appServerVerion" are matched exactly as spelled. The Java
     * field names can change freely, but changing these key strings leaves the fields at their
     * defaults after decoding.
     */
    @SerializedName("walletBallance")
    private String walletBalance;
    @SerializedName("shaba")
    private String shaba;
    @SerializedName("city")
    private String city;
    @SerializedName("guildTitle")
    private String guildTitle;
    @SerializedName("guild")
    private String guild;
    @SerializedName("isMobileConfirmed")
    private boolean isMobileConfirmed;
    @SerializedName("isProfileCompleted")
    private boolean isProfileCompleted;
    /**
     * Kept as a long, and it has no getter.
     */
    @SerializedName("appServerVerion")
    private long appServerVersion;
    @SerializedName("carName")
    private String carName;
    @SerializedName("carColor")
    private String carColor;
    @SerializedName("seenMessage")
    private int seenMessage;
    /**
     * Holds a ReserveRecord, and getDoRateInfo returns null when the JSON has no doRateInfo key.
     */
    @SerializedName("doRateInfo")
    private ReserveRecord doRateInfo;
    @SerializedName("canRate")
    private boolean canRate;

    public final boolean isCanRate() {
        return canRate;
    }

    public final String getCarColor() {
        return carColor;
    }

    public final String getCarName() {
        return carName;
    }
    public final ReserveRecord getDoRateInfo() {
        return doRateInfo;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getName() {
        return this.name;
    }

    /** The answered support replies not yet seen (the server's seenMessage); the home badge shows it. */
    public final int getSeenMessage() {
        return seenMessage;
    }

    /** The user's own referral code, shown on the profile. */
    public final String getIdentifierCode() {
        return identifierCode;
    }

    public final String getWalletBalance() {
        return this.walletBalance;
    }

    public final boolean isProfileCompleted() {
        return isProfileCompleted;
    }

    /**
     * These setters change only this in-memory object; nothing in this class sends the new values
     * anywhere.
     */
    public final void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public final void setCarName(String carName) {
        this.carName = carName;
    }
    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Clears the unseen-reply counter on this object only, so anything reading getSeenMessage
     * afterwards gets 0.
     */
    public final void resetSeenMessage() {
        this.seenMessage=0;
    }
}
