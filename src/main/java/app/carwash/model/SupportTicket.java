package app.carwash.model;

import m5.b_2;

/**
 * There is no equals or hashCode. userId is a String here but an int in TicketRequest.
 * createDateTime, updateDateTime and userId have no getter.
 */
public final class SupportTicket {
    @b_2("id")
    private  int id;
    @b_2("createDateTime")
    private String createDateTime;
    @b_2("updateDateTime")
    private String updateDateTime;
    @b_2("subject")
    private String subject;
    @b_2("description")
    private String description;
    @b_2("response")
    private String response;
    @b_2("status")
    private int status;
    @b_2("userId")
    private String userId;
    @b_2("seen")
    private boolean seen;

    public final String getDescription() {
        return description;
    }

    public final int getId() {
        return id;
    }

    public final String getResponse() {
        return response;
    }

    public final boolean isSeen() {
        return seen;
    }
    public final int getStatus() {
        return status;
    }

    public final String getSubject() {
        return subject;
    }
}
