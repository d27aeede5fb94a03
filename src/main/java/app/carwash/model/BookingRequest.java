package app.carwash.model;

import m5.b_2;

public final class BookingRequest {
    @b_2("carWashId")
    private final String carWashId;
    @b_2("packageId")
    private final String packageId;
    @b_2("date")
    private final String date;
    @b_2("time")
    private final String time;

    /**
     * All four parameters are Strings, so swapping the two ids, or date and time, still compiles.
     */
    public BookingRequest(String carWashId, String packageId, String date, String time) {
        this.carWashId = carWashId;
        this.packageId = packageId;
        this.date = date;
        this.time = time;
    }
}
