package app.carwash.model;

import m5.b_2;
import o6.g_2;

/**
 * Lat and lon are Strings here, unlike the double lat and lon in CarWashDetail.
 */
public final class UserReservation {
  @b_2("id")
  private int id;
  @b_2("carWashName")
  private String carWashName;
  @b_2("carWashTell")
  private String carWashTell;
  @b_2("carWashId")
  private int carWashId;
  /**
   * The key "carWashlat" has a lowercase l, unlike "carWashLon"; keep both as written.
   */
  @b_2("carWashlat")
  private String carWashLat;
  @b_2("carWashLon")
  private String carWashLon;
  @b_2("carName")
  private String carName;
  @b_2("carColor")
  private String carColor;
  @b_2("reserveDate")
  private String reserveDate;
  @b_2("timeSlots")
  private String timeSlots;
  @b_2("status")
  private int status;
  /**
   * reservations is a single String, not a list.
   */
  @b_2("reservations")
  private String reservations;
  @b_2("isRated")
  private boolean isRated;

  @Override
  public final int hashCode() {
    // All nine String fields are dereferenced directly, so every one of them must be non-null when
    // this runs.
    int result = this.id * 31;
    result = (result + this.carWashName.hashCode()) * 31;
    // Int fields are added as their raw values: carWashId here and status below.
    result = ((result + this.carWashTell.hashCode()) * 31 + this.carWashId) * 31;
    result = (result + this.carWashLat.hashCode()) * 31;
    result = (result + this.carWashLon.hashCode()) * 31;
    result = (result + this.carName.hashCode()) * 31;
    result = (result + this.carColor.hashCode()) * 31;
    result = (result + this.reserveDate.hashCode()) * 31;
    result = ((result + this.timeSlots.hashCode()) * 31 + this.status) * 31;
    result = (result + this.reservations.hashCode()) * 31;
    int ratedHash = this.isRated ? 1 : 0;
    // true adds 1 and false adds 0. For example, two reservations that differ only in isRated hash
    // exactly 1 apart.
    return result + (ratedHash != 0 ? 1 : ratedHash);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // The labels start with "UserRequestReserve" and capitalise each field name, so they do not
    // match the class or fields.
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
    // All thirteen fields are checked in declaration order, matching the order hashCode folds them
    // in.
    if (this == other) {
      return true;
    } else if (!(other instanceof UserReservation)) {
      return false;
    } else {
      UserReservation that = (UserReservation)other;
      if (this.id != that.id) {
        return false;
      } else if (!g_2.a(this.carWashName, that.carWashName)) {
        return false;
      } else if (!g_2.a(this.carWashTell, that.carWashTell)) {
        return false;
      } else if (this.carWashId != that.carWashId) {
        return false;
      } else if (!g_2.a(this.carWashLat, that.carWashLat)) {
        return false;
      } else if (!g_2.a(this.carWashLon, that.carWashLon)) {
        return false;
      } else if (!g_2.a(this.carName, that.carName)) {
        return false;
      } else if (!g_2.a(this.carColor, that.carColor)) {
        return false;
      } else if (!g_2.a(this.reserveDate, that.reserveDate)) {
        return false;
      } else if (!g_2.a(this.timeSlots, that.timeSlots)) {
        return false;
      } else if (this.status != that.status) {
        return false;
      } else if (!g_2.a(this.reservations, that.reservations)) {
        return false;
      } else {
        return this.isRated == that.isRated;
      }
    }
  }
}
