package app.carwash.model;

import m5.b_2;

/**
 * Only title is exposed; id and durationTime have no getter.
 */
public final class ServiceItem {
    @b_2("id")
    private int id;
    @b_2("title")
    private String title;
    @b_2("durationTime")
    private String durationTime;

    public final String getTitle() {
        return this.title;
    }
}
