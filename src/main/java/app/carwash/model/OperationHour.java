/*
 * One weekday's opening hours for a car wash, decoded from JSON, with the open and close times as
 * strings and a flag for a closed day. The equals, hashCode and toString methods cover all five
 * fields, and equals and hashCode use the same fields, so equal objects hash alike.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OperationHour {
    @SerializedName("carWashId")
    private String carWashId;
    @SerializedName("closeTime")
    private String closeTime;
    @SerializedName("closed")
    private boolean closed;
    /**
     * The dayOfWeek field is an int here, while SlotTimePerDay keeps its dayOfWeek as a string.
     */
    @SerializedName("dayOfWeek")
    private int dayOfWeek;
    @SerializedName("openTime")
    private String openTime;

    @Override
    public final int hashCode() {
        // hashCode requires carWashId, closeTime and openTime to be non-null, because it calls
        // their hashCode directly.
        int result = this.carWashId.hashCode();
        int combined = (result * 31 + this.closeTime.hashCode()) * 31;
        int closedHash = this.closed ? 1 : 0;

        // Worked case: if the three string hashes were 1, 2 and 3, with closed false and dayOfWeek
        // 4, then combined = (1 * 31 + 2) * 31 = 1023, (1023 + 0) * 31 + 4 = 31717, and 31717 * 31
        // + 3 = 983230.
        return ((combined + closedHash) * 31 + this.dayOfWeek) * 31 + this.openTime.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OperationHour(carWashId=").append(this.carWashId).append(", closeTime=").append(this.closeTime).append(", closed=").append(this.closed).append(", dayOfWeek=").append(this.dayOfWeek).append(", openTime=").append(this.openTime).append(')');
        return builder.toString();
    }

    public final String getCloseTime() {
        return this.closeTime;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final int getDayOfWeek() {
        return this.dayOfWeek;
    }

    public final String getOpenTime() {
        return this.openTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OperationHour)) {
            return false;
        } else {
            OperationHour that = (OperationHour)other;
            if (!Intrinsics.areEqual(this.carWashId, that.carWashId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.closeTime, that.closeTime)) {
                return false;
            } else if (this.closed != that.closed) {
                return false;
            } else if (this.dayOfWeek != that.dayOfWeek) {
                return false;
            } else {
                // Only the last comparison returns its result directly; every earlier field
                // returns false at the first mismatch.
                return Intrinsics.areEqual(this.openTime, that.openTime);
            }
        }
    }
}
