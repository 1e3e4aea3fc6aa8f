/*
 * Immutable value that holds a duration split into hours, minutes, seconds, centiseconds and
 * milliseconds, with equality and hashing over all five fields. The no-argument constructor goes
 * through the mask constructor to produce all zeros.
 */
package app.audio;


import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeComponents {
    public final long hours;
    public final long minutes;
    public final long seconds;
    /**
     * As filled by TimeComponentsConverter, centis and millis are two views of the same fractional
     * second, not successive remainders; 0.456 s gives centis 45 and millis 456.
     */
    public final long centis;
    public final long millis;

    public TimeComponents() {
        // Mask 31 sets all five bits (1+2+4+8+16), so every field becomes 0 whatever values are
        // passed.
        this(0L, 0L, 0L, 0L, 0L, 31, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeComponents)) {
            return false;
        }
        TimeComponents other = (TimeComponents)obj;
        return this.hours == other.hours
                && this.minutes == other.minutes
                && this.seconds == other.seconds
                && this.centis == other.centis
                && this.millis == other.millis;
    }

    public int hashCode() {
        // The fields are folded in declaration order with multiplier 31, matching the fields
        // compared in equals, so equal objects hash equally.
        int h = Long.hashCode(this.hours) * 31;
        h = (h + Long.hashCode(this.minutes)) * 31;
        h = (h + Long.hashCode(this.seconds)) * 31;
        h = (h + Long.hashCode(this.centis)) * 31;
        return Long.hashCode(this.millis) + h;
    }

    public String toString() {
        return "TimeComponents(hours=" + this.hours + ", minutes=" + this.minutes
                + ", seconds=" + this.seconds + ", centis=" + this.centis
                + ", millis=" + this.millis + ")";
    }

    public TimeComponents(long hours, long minutes, long seconds, long centis, long millis) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.centis = centis;
        this.millis = millis;
    }

    /**
     * Each mask bit (1 hours, 2 minutes, 4 seconds, 8 centis, 16 millis) replaces its argument
     * with 0; the marker argument is ignored.
     */
    public TimeComponents(long hours, long minutes, long seconds, long centis, long millis, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? 0L : hours,
                (mask & 2) != 0 ? 0L : minutes,
                (mask & 4) != 0 ? 0L : seconds,
                (mask & 8) != 0 ? 0L : centis,
                (mask & 16) != 0 ? 0L : millis);
    }
}
