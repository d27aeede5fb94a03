package app.carwash.model;

import java.util.List;
import m5.b_2;

/**
 * There is no equals or hashCode, so groups compare by identity. Each group holds its own services
 * and per-day slot lists.
 */
public final class ServiceSlotGroup {
    @b_2("id")
    private int id;
    @b_2("name")
    private String name;
    @b_2("slotTimePerDays")
    private List<SlotTimePerDay> slotTimePerDays;
    @b_2("services")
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
