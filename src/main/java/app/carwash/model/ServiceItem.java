/*
 * A service offered by a car wash, decoded from id, title and durationTime, of which only the
 * title is read back. It appears in the CarWashDetail and ServiceSlotGroup lists.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;

public final class ServiceItem {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("durationTime")
    private String durationTime;

    public final String getTitle() {
        return this.title;
    }
}
