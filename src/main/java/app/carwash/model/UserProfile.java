package app.carwash.model;

import m5.b_2;

/**
 * There is no equals or hashCode, so profiles compare by identity, and the setters change this
 * instance in place.
 */
public final class UserProfile {
    @b_2("id")
    private int id;
    @b_2("name")
    private String name;
    @b_2("lastName")
    private String lastName;
    @b_2("nationalCode")
    private String nationalCode;
    @b_2("mobileNumber")
    private String mobileNumber;
    @b_2("identifierCode")
    private String identifierCode;
    @b_2("identifierUserId")
    private String identifierUserId;
    @b_2("isCommercial")
    private boolean isCommercial;
    /**
     * The keys "walletBallance" and "appServerVerion" differ from their field names; keep them as
     * written.
     */
    @b_2("walletBallance")
    private String walletBalance;
    @b_2("shaba")
    private String shaba;
    @b_2("city")
    private String city;
    @b_2("guildTitle")
    private String guildTitle;
    @b_2("guild")
    private String guild;
    @b_2("isMobileConfirmed")
    private boolean isMobileConfirmed;
    @b_2("isProfileCompleted")
    private boolean isProfileCompleted;
    /**
     * This is held as a long, and no getter reads it.
     */
    @b_2("appServerVerion")
    private long appServerVersion;
    @b_2("carName")
    private String carName;
    @b_2("carColor")
    private String carColor;
    @b_2("seenMessage")
    private int seenMessage;
    /**
     * This nested ReserveRecord is returned as held by getDoRateInfo, and it is separate from the
     * canRate flag.
     */
    @b_2("doRateInfo")
    private ReserveRecord doRateInfo;
    @b_2("canRate")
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

    public final int getSeenMessage() {
        return seenMessage;
    }

    public final String getWalletBalance() {
        return this.walletBalance;
    }

    public final boolean isProfileCompleted() {
        return isProfileCompleted;
    }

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
     * No other method in this class sets seenMessage, so getSeenMessage returns 0 after this call.
     */
    public final void resetSeenMessage() {
        this.seenMessage=0;
    }
}
