package app.carwash.model;

import m5.b_2;

public final class TicketRequest {
    @b_2("subject")
    private final String subject;
    @b_2("description")
    private final String description;
    @b_2("userId")
    private final int userId;

    /**
     * userId comes first. subject and description are both Strings, so swapping them still
     * compiles.
     */
    public TicketRequest(int userId, String subject, String description) {
        this.subject = subject;
        this.description = description;
        this.userId = userId;
    }
}
