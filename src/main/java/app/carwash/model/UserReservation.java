/*
 * One of the user's reservations decoded from JSON: the car wash's name, phone, id and
 * coordinates, the car, the date, the time slot text, a status code, a reservations string and
 * whether it was rated. All thirteen fields have getters and none has a setter. The equals,
 * hashCode and toString methods walk the fields in the same declaration order.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserReservation {
  @SerializedName("id")
  private int id;
  @SerializedName("carWashName")
  private String carWashName;
  @SerializedName("carWashTell")
  private String carWashTell;
  @SerializedName("carWashId")
  private int carWashId;
  /**
   * The key "carWashlat" has a lower-case l while "carWashLon" is capitalised, and both must stay
   * exactly as written to be decoded. The coordinates arrive as strings and must be parsed before
   * numeric use.
   */
  @SerializedName("carWashlat")
  private String carWashLat;
  @SerializedName("carWashLon")
  private String carWashLon;
  @SerializedName("carName")
  private String carName;
  @SerializedName("carColor")
  private String carColor;
  @SerializedName("reserveDate")
  private String reserveDate;
  /**
   * The timeSlots field is a single string, not a list of SlotTimeViewModel objects.
   */
  @SerializedName("timeSlots")
  private String timeSlots;
  @SerializedName("status")
  private int status;
  /**
   * The reservations field is likewise a plain string whose contents are not parsed here.
   */
  @SerializedName("reservations")
  private String reservations;
  @SerializedName("isRated")
  private boolean isRated;

  @Override
  public final int hashCode() {
    // hashCode requires all nine string fields to be non-null, because it calls their hashCode
    // directly, while equals uses null-tolerant areEqual.
    int result = this.id * 31;
    result = (result + this.carWashName.hashCode()) * 31;
    // The int fields carWashId and status are added as they are, taking the place a string's hash
    // would take in the chain, and status is handled the same way below.
    result = ((result + this.carWashTell.hashCode()) * 31 + this.carWashId) * 31;
    result = (result + this.carWashLat.hashCode()) * 31;
    result = (result + this.carWashLon.hashCode()) * 31;
    result = (result + this.carName.hashCode()) * 31;
    result = (result + this.carColor.hashCode()) * 31;
    result = (result + this.reserveDate.hashCode()) * 31;
    result = ((result + this.timeSlots.hashCode()) * 31 + this.status) * 31;
    result = (result + this.reservations.hashCode()) * 31;
    // After the final multiply by 31 the rating flag adds 1 or 0, so two reservations that differ
    // only in isRated have hashes exactly 1 apart.
    return result + (this.isRated ? 1 : 0);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // The output starts with "UserRequestReserve(" and uses capitalised labels such as Id and
    // CarWashlat, so search logs for those words rather than the field names.
    builder.append("UserRequestReserve(Id=").append(this.id).append(", CarWashName=").append(this.carWashName).append(", CarWashTell=").append(this.carWashTell).append(", CarWashId=").append(this.carWashId).append(", CarWashlat=").append(this.carWashLat).append(", CarWashLon=").append(this.carWashLon).append(", CarName=").append(this.carName).append(", CarColor=").append(this.carColor).append(", ReserveDate=").append(this.reserveDate).append(", TimeSlots=").append(this.timeSlots).append(", Status=").append(this.status).append(", Reservations=").append(this.reservations).append(", IsRated=").append(this.isRated).append(')');
    return builder.toString();
  }

  public final String getCarColor() {
    return this.carColor;
  }

  public final String getCarName() {
    return this.carName;
  }

  public final int getCarWashId() {
    return this.carWashId;
  }

  public final String getCarWashLon() {
    return this.carWashLon;
  }

  public final String getCarWashName() {
    return this.carWashName;
  }

  public final String getCarWashTell() {
    return this.carWashTell;
  }

  public final String getCarWashLat() {
    return this.carWashLat;
  }

  public final int getId() {
    return this.id;
  }

  public final boolean isRated() {
    return this.isRated;
  }

  public final String getReservations() {
    return this.reservations;
  }

  public final String getReserveDate() {
    return this.reserveDate;
  }

  public final int getStatus() {
    return this.status;
  }

  public final String getTimeSlots() {
    return this.timeSlots;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UserReservation)) {
      return false;
    } else {
      UserReservation that = (UserReservation)other;
      // Both sides must be UserReservation, and the cheap int comparison of id runs first. Every
      // later field returns false at the first mismatch.
      if (this.id != that.id) {
        return false;
      } else if (!Intrinsics.areEqual(this.carWashName, that.carWashName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.carWashTell, that.carWashTell)) {
        return false;
      } else if (this.carWashId != that.carWashId) {
        return false;
      } else if (!Intrinsics.areEqual(this.carWashLat, that.carWashLat)) {
        return false;
      } else if (!Intrinsics.areEqual(this.carWashLon, that.carWashLon)) {
        return false;
      } else if (!Intrinsics.areEqual(this.carName, that.carName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.carColor, that.carColor)) {
        return false;
      } else if (!Intrinsics.areEqual(this.reserveDate, that.reserveDate)) {
        return false;
      } else if (!Intrinsics.areEqual(this.timeSlots, that.timeSlots)) {
        return false;
      } else if (this.status != that.status) {
        return false;
      } else if (!Intrinsics.areEqual(this.reservations, that.reservations)) {
        return false;
      } else {
        return this.isRated == that.isRated;
      }
    }
  }
}
