/*
 * Outgoing body with a person's name, last name, car name and car colour, all fixed by the
 * constructor. The colour goes out under the key colorCar, whereas UserProfile reads carColor.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;

public final class CarOwner {
    @SerializedName("name")
    private final String name;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("carName")
    private final String carName;
    @SerializedName("colorCar")
    private final String colorCar;

    public CarOwner(String name, String lastName, String carName, String colorCar) {
        this.name = name;
        this.lastName = lastName;
        this.carName = carName;
        this.colorCar = colorCar;
    }
}
