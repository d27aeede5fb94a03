package app.carwash.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class has no fields. toString returns fixed text with four null values, and equals compares
 * only nulls, so all instances are equal and share one hash code.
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

    @Override
    public final int hashCode() {
        return 0;
    }
}
