/*
 * Immutable title and summary pair. Equality compares both strings null-safely, and the hash is 31
 * * title.hashCode() + summary.hashCode(), so features with the same title and summary hash alike.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFeature {
    public final String title;
    public final String summary;

    public PurchaseFeature(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseFeature)) {
            return false;
        }
        PurchaseFeature purchaseFeature = (PurchaseFeature) obj;
        String otherTitle = purchaseFeature.title;
        if (!Intrinsics.areEqual(this.title, otherTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, purchaseFeature.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        return this.summary.hashCode() + titleHash;
    }

    @Override
    public final String toString() {
        return "PurchaseFeature(title=" + this.title + ", summary=" + this.summary + ")";
    }
}
