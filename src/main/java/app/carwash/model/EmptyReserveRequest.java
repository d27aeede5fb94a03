package app.carwash.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class has no fields. toString returns fixed text with four null values, and equals compares
 * only nulls.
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
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else {
                return Intrinsics.areEqual((Object) null, null);
            }
        }
    }

    /**
     * Because of this, instances cannot be stored in a HashSet or used as HashMap keys.
     */
    @Override
    public final int hashCode() {
        // Always throws a NullPointerException.
        throw null;
    }
}
