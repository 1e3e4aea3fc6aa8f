/*
 * Value type carrying a horizontal slide distance, with equality, hashing and text taken from that
 * one int. Built without arguments, it holds -1.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;


public final class SlideDistanceX {
    public final int slideDistance;

    public SlideDistanceX() {
        // Mask bit 1 makes the marker constructor ignore the 0 and store -1.
        this(0, 1, null);
    }

    public SlideDistanceX(int slideDistance) {
        this.slideDistance = slideDistance;
    }

    public SlideDistanceX(int slideDistance, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : slideDistance);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideDistanceX)) {
            return false;
        }
        // Two instances are equal exactly when their distances match, so two default instances
        // compare equal.
        return this.slideDistance == ((SlideDistanceX) obj).slideDistance;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.slideDistance);
    }

    @Override
    public final String toString() {
        // A distance of 12 prints as "X(slideDistance=12)".
        return new StringBuilder("X(slideDistance=").append(this.slideDistance).append(")").toString();
    }
}
