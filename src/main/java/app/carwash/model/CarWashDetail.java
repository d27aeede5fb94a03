package app.carwash.model;

import java.util.List;
import m5.b_2;

/**
 * There is no equals or hashCode, so two instances compare by identity. tell, updateDateTime and
 * createDateTime have no getter.
 */
public final class CarWashDetail {
    @b_2("id")
    private int id;
    @b_2("title")
    private String title;
    @b_2("logo")
    private String logo;
    @b_2("lat")
    private double lat;
    @b_2("lon")
    private double lon;
    @b_2("tell")
    private String tell;
    @b_2("updateDateTime")
    private String updateDateTime;
    @b_2("createDateTime")
    private String createDateTime;
    @b_2("rate")
    private double rate;
    @b_2("managerName")
    private String managerName;
    @b_2("operationHours")
    private List<OperationHour> operationHours; // تعریف به صورت لیست
    @b_2("services")
    private List<ServiceItem> services; // تعریف به صورت لیست

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLon() {
        return this.lon;
    }

    public final double getRate() {
        return this.rate;
    }

    public final String getManagerName() {
        return this.managerName;
    }

    /**
     * Both this method and getServices return the held list itself, so changes made through the
     * returned list change this object.
     */
    public final List<OperationHour> getOperationHours() {
        return this.operationHours;
    }

    public final List<ServiceItem> getServices() {
        return this.services;
    }
}
