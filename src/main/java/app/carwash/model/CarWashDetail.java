/*
 * One car wash decoded from JSON, with its identity, logo, coordinates, rating and manager, plus
 * nested OperationHour and ServiceItem lists. Gson fills the fields and the class only reads them
 * back. The tell, updateDateTime and createDateTime fields have no getter.
 */
package app.carwash.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class CarWashDetail {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("logo")
    private String logo;
    /**
     * The lat and lon fields are doubles here, while UserReservation carries its car wash
     * coordinates as strings.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("tell")
    private String tell;
    @SerializedName("updateDateTime")
    private String updateDateTime;
    @SerializedName("createDateTime")
    private String createDateTime;
    @SerializedName("rate")
    private double rate;
    @SerializedName("managerName")
    private String managerName;
    @SerializedName("operationHours")
    private List<OperationHour> operationHours; // تعریف به صورت لیست
    @SerializedName("services")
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
     * Gson leaves a field at its default when its key is absent from the JSON, so these getters
     * can return null rather than an empty list.
     */
    public final List<OperationHour> getOperationHours() {
        return this.operationHours;
    }

    public final List<ServiceItem> getServices() {
        return this.services;
    }
}
