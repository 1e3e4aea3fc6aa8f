/*
 * Value object carrying the placement of a finished purchase, emitted on the PurchaseEvents
 * stream. Two instances are equal when their placements are equal, compared null-safely with
 * Intrinsics.areEqual, and the hash is the placement's own hash, so equal objects hash alike.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCompleted {
    public final String placement;

    public PurchaseCompleted(String str) {
        this.placement = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseCompleted)) {
            return false;
        }
        PurchaseCompleted purchaseCompleted = (PurchaseCompleted) obj;
        if (!Intrinsics.areEqual(this.placement, purchaseCompleted.placement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.placement.hashCode();
    }

    @Override
    public final String toString() {
        String stringBuilder = "PurchaseCompleted(placement=" +
                this.placement +
                ")";
        return stringBuilder;
    }
}
