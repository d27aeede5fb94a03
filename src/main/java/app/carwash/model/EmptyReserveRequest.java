package app.carwash.model;

/**
 * The class has no fields. toString returns fixed text with four null values, and all instances
 * are equal and share one hash code.
 */
public final class EmptyReserveRequest {
    @Override
    public final String toString() {
        return "RequsetReserve(servicename=null, Day=null, time=null, SlotTimeId=null)";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmptyReserveRequest)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
