/*
 * A UI event value holding a non-null Placement. Equality and the hash code depend only on the
 * placement, so two events with equal placements are interchangeable as keys. toString labels the
 * event ShowInterstitial.
 */
package app.ui;

import app.nativead.Placement;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationEvent implements NavigationEvent2 {
    public final Placement placement;

    public NavigationEvent(Placement placement) {
        // A null placement throws here, which is why hashCode can call placement.hashCode without
        // a null check.
        Intrinsics.checkNotNullParameter(placement, "placement");
        this.placement = placement;
    }

    public final Placement getPlacement() {
        return this.placement;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationEvent)) {
            return false;
        }
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        return Intrinsics.areEqual(this.placement, navigationEvent.placement);
    }

    public final int hashCode() {
        return this.placement.hashCode();
    }

    public final String toString() {
        return "ShowInterstitial(placement=" + this.placement + ")";
    }
}
