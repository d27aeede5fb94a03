package app.carwash.model;

import m5.b_2;

public final class CarOwner {
    @b_2("name")
    private final String name;
    @b_2("lastName")
    private final String lastName;
    @b_2("carName")
    private final String carName;
    @b_2("colorCar")
    private final String colorCar;

    /**
     * All four parameters are Strings, so arguments passed in the wrong order still compile.
     */
    public CarOwner(String name, String lastName, String carName, String colorCar) {
        this.name = name;
        this.lastName = lastName;
        this.carName = carName;
        this.colorCar = colorCar;
    }
}
