/*
 * Identifies a request and its car wash by id and name, and UserProfile exposes one through
 * getDoRateInfo. Because it implements Serializable, it can go through Java serialization.
 */
package app.carwash.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class ReserveRecord implements Serializable {
    /**
     * The JSON key is spelled "reqestId" and maps to requestId, so the string must stay exactly as
     * written for decoding to fill the field.
     */
    @SerializedName("reqestId")
    private int requestId;
    @SerializedName("carWashId")
    private int carWashId;
    @SerializedName("carWashName")
    private String carWashName;

    public final int getCarWashId() {
        return this.carWashId;
    }

    public final String getCarWashName() {
        return this.carWashName;
    }

    public final int getRequestId() {
        return this.requestId;
    }
}
