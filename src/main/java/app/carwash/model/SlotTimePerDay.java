/*
 * One bookable day with its date, weekday string and list of slots, plus a public isSelected flag.
 * The equals and hashCode methods include isSelected and the whole slot list, so selection state
 * takes part in equality.
 */
package app.carwash.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SlotTimePerDay {
    @SerializedName("date")
    private String date;
    @SerializedName("dayOfWeek")
    private String dayOfWeek;
    @SerializedName("slotTimeViewModels")
    private List<SlotTimeViewModel> slotTimeViewModels;
    public Boolean isSelected;

    @Override
    public final int hashCode() {
        // hashCode requires date, dayOfWeek and the slot list to be non-null, since their hashCode
        // is called directly.
        int result = this.date.hashCode();
        int combined = (result * 31 + this.dayOfWeek.hashCode()) * 31;
        // A List's hashCode combines the hashCode of each element, so a change to any slot,
        // including that slot's isSelected, changes this day's hash.
        combined = (combined + this.slotTimeViewModels.hashCode()) * 31;
        Boolean selected = this.isSelected;
        // A null flag adds 0, Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237. Change
        // isSelected only while the object is not held as a key in a hash-based collection, or it
        // can no longer be found there.
        return combined + (selected == null ? 0 : selected.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SlotTimePerDay(date=").append(this.date).append(", DayOfWeek=").append(this.dayOfWeek).append(", SlotTimeViewModels=").append(this.slotTimeViewModels).append(", isSelected=").append(this.isSelected).append(')');
        return builder.toString();
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDayOfWeek() {
        return this.dayOfWeek;
    }

    public final List<SlotTimeViewModel> getSlotTimeViewModels() {
        return this.slotTimeViewModels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SlotTimePerDay)) {
            return false;
        } else {
            SlotTimePerDay that = (SlotTimePerDay)other;
            if (!Intrinsics.areEqual(this.date, that.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dayOfWeek, that.dayOfWeek)) {
                return false;
            } else if (!Intrinsics.areEqual(this.slotTimeViewModels, that.slotTimeViewModels)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isSelected, that.isSelected);
            }
        }
    }
}
