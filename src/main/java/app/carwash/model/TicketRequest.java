/*
 * Outgoing body for a new support ticket, holding a user id, subject and description fixed at
 * construction.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;

public final class TicketRequest {
    @SerializedName("subject")
    private final String subject;
    @SerializedName("description")
    private final String description;
    @SerializedName("userId")
    private final int userId;

    /**
     * The parameters run userId, subject, description, which is not the field order. Swapping the
     * two strings still compiles, so check the argument order at each call.
     */
    public TicketRequest(int userId, String subject, String description) {
        this.subject = subject;
        this.description = description;
        this.userId = userId;
    }
}
