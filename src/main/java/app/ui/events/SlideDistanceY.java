/*
 * Value type carrying a vertical slide distance, with equality, hashing and text taken from that
 * one int. Built without arguments, it holds -1.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;


public final class SlideDistanceY {
    public final int slideDistance;

    public SlideDistanceY() {
        // Mask bit 1 makes the marker constructor ignore the 0 and store -1.
        this(0, 1, null);
    }

    public SlideDistanceY(int slideDistance) {
        this.slideDistance = slideDistance;
    }

    public SlideDistanceY(int slideDistance, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : slideDistance);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideDistanceY)) {
            return false;
        }
        // Two instances are equal exactly when their distances match, so two default instances
        // compare equal.
        return this.slideDistance == ((SlideDistanceY) obj).slideDistance;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.slideDistance);
    }

    @Override
    public final String toString() {
        // A distance of 12 prints as "Y(slideDistance=12)".
        return new StringBuilder("Y(slideDistance=").append(this.slideDistance).append(")").toString();
    }
}
