package app.carwash.model;

import java.io.Serializable;
import m5.b_2;

/**
 * It is Serializable with no declared serialVersionUID, so the runtime derives one from the class
 * shape and adding or renaming fields changes it.
 */
public final class ReserveRecord implements Serializable {
    /**
     * The key "reqestId" differs from the field name; keep it as written.
     */
    @b_2("reqestId")
    private int requestId;
    @b_2("carWashId")
    private int carWashId;
    @b_2("carWashName")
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
