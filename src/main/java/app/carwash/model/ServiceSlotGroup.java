/*
 * Named group that ties a list of services to the days and time slots on which they can be booked,
 * decoded from JSON. The getters return the lists Gson built, which are null when their keys are
 * absent.
 */
package app.carwash.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class ServiceSlotGroup {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Each entry is one SlotTimePerDay, which in turn holds that day's SlotTimeViewModel list.
     */
    @SerializedName("slotTimePerDays")
    private List<SlotTimePerDay> slotTimePerDays;
    @SerializedName("services")
    private List<ServiceItem> services;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<ServiceItem> getServices() {
        return this.services;
    }

    public final List<SlotTimePerDay> getSlotTimePerDays() {
        return this.slotTimePerDays;
    }
}
