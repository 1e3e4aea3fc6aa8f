/*
 * Navigation target carrying one non-null placement string. Equality and hashCode use only
 * placement, so two instances built with "removeAdsPromoDialog" are equal and hash alike. toString
 * prints NavigateToPurchase(placement=…).
 */
package app.main.nav;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToPurchase implements NavigationTarget {
    public final String placement;

    public NavigateToPurchase(String placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        this.placement = placement;
    }

    public final String getPlacement() {
        return this.placement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToPurchase)) {
            return false;
        }
        NavigateToPurchase navigateToPurchase = (NavigateToPurchase) obj;
        return Intrinsics.areEqual(this.placement, navigateToPurchase.placement);
    }

    @Override
    public final int hashCode() {
        return this.placement.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToPurchase(placement=" + this.placement + ")";
    }
}
