package app.carwash.model;

import m5.b_2;
import o6.g_2;

/**
 * Constructor order is (requestReserveId, carWashId, rate), which differs from the field order.
 */
public final class ReserveRequest {
    /**
     * The keys "RequestReserveId" and "Rate" start with capitals but "carWashId" does not, so keep
     * each exactly as written.
     */
    @b_2("RequestReserveId")
    private final int requestReserveId;
    @b_2("Rate")
    private final String rate;
    @b_2("carWashId")
    private final int carWashId;

    public ReserveRequest(int requestReserveId, int carWashId, String rate) {
        g_2.f(rate, "rate");
        this.requestReserveId = requestReserveId;
        this.rate = rate;
        this.carWashId = carWashId;
    }
}
