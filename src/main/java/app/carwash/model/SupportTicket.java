/*
 * A support ticket read from JSON, with its subject, description, the reply text in response, a
 * numeric status and a seen flag. The getters expose id, subject, description, response, status
 * and seen, while createDateTime, updateDateTime and userId have no getter.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;

public final class SupportTicket {
    @SerializedName("id")
    private  int id;
    @SerializedName("createDateTime")
    private String createDateTime;
    @SerializedName("updateDateTime")
    private String updateDateTime;
    @SerializedName("subject")
    private String subject;
    @SerializedName("description")
    private String description;
    @SerializedName("response")
    private String response;
    @SerializedName("status")
    private int status;
    /**
     * The userId is a String here, while TicketRequest sends it as an int.
     */
    @SerializedName("userId")
    private String userId;
    @SerializedName("seen")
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
