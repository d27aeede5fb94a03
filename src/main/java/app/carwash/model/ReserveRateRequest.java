/*
 * Holds a reservation id, car wash id and rate string for Gson to write under the annotated keys;
 * all fields are final and there are no getters, so an instance is fixed once built.
 */
package app.carwash.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constructor order is (requestReserveId, carWashId, rate), which differs from the field order.
 */
public final class ReserveRateRequest {
    /**
     * The keys "RequestReserveId" and "Rate" start with capitals but "carWashId" does not, so keep
     * each exactly as written.
     */
    @SerializedName("RequestReserveId")
    private final int requestReserveId;
    @SerializedName("Rate")
    private final String rate;
    @SerializedName("carWashId")
    private final int carWashId;

    public ReserveRateRequest(int requestReserveId, int carWashId, String rate) {
        // A null rate throws here at once.
        Intrinsics.checkNotNullParameter(rate, "rate");
        this.requestReserveId = requestReserveId;
        this.rate = rate;
        this.carWashId = carWashId;
    }
}
