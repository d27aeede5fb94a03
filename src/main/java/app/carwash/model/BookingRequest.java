/*
 * Outgoing booking body whose constructor fixes the car wash id, package id, date and time under
 * the JSON keys shown. With no getters or setters, the four values stay as constructed.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;

public final class BookingRequest {
    @SerializedName("carWashId")
    private final String carWashId;
    @SerializedName("packageId")
    private final String packageId;
    @SerializedName("date")
    private final String date;
    @SerializedName("time")
    private final String time;

    public BookingRequest(String carWashId, String packageId, String date, String time) {
        this.carWashId = carWashId;
        this.packageId = packageId;
        this.date = date;
        this.time = time;
    }
}
