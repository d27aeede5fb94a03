/*
 * One time slot within a day, with an id, start and end times as strings, an availability flag
 * from JSON and a public isSelected flag. The equals and hashCode methods cover all five fields,
 * so selecting a slot makes it unequal to an otherwise identical unselected one.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SlotTimeViewModel {
    @SerializedName("id")
    private String id;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("isAvailable")
    private boolean isAvailable;
    public Boolean isSelected;

    @Override
    public final int hashCode() {
        // hashCode requires id, startTime and endTime to be non-null, because it calls their
        // hashCode directly.
        int result = this.id.hashCode();
        int combined = (result * 31 + this.startTime.hashCode()) * 31;
        combined = (combined + this.endTime.hashCode()) * 31;
        int availableHash = this.isAvailable ? 1 : 0;

        // Worked case: if combined were 10 before this step and isAvailable were true, this gives
        // (10 + 1) * 31 = 341. A null isSelected then returns 341, while TRUE returns 341 + 1231 =
        // 1572.
        combined = (combined + availableHash) * 31;
        Boolean selected = this.isSelected;
        return combined + (selected == null ? 0 : selected.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SlotTimeViewModel(id=").append(this.id).append(", StartTime=").append(this.startTime).append(", EndTime=").append(this.endTime).append(", IsAvailable=").append(this.isAvailable).append(", isSelected=").append(this.isSelected).append(')');
        return builder.toString();
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SlotTimeViewModel)) {
            return false;
        } else {
            SlotTimeViewModel that = (SlotTimeViewModel)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endTime, that.endTime)) {
                return false;
            } else if (this.isAvailable != that.isAvailable) {
                return false;
            } else {
                // Uses areEqual, so two slots whose isSelected are both null count as equal.
                return Intrinsics.areEqual(this.isSelected, that.isSelected);
            }
        }
    }
}
