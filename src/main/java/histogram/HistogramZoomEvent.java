/*
 * Carries a scroll amount as a value: two events with the same deltaXFactor are equal and hash
 * alike, and toString prints the factor.
 */
package histogram;

/**
 * A scroll without an active picker, by a fraction of the draw-area width.
 */
public final class HistogramZoomEvent implements HistogramInteractionEvent {
    public final float deltaXFactor;

    public HistogramZoomEvent(float deltaXFactor) {
        this.deltaXFactor = deltaXFactor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, matching what
        // Float.hashCode gives.
        return this == obj || (obj instanceof HistogramZoomEvent && Float.compare(this.deltaXFactor, ((HistogramZoomEvent) obj).deltaXFactor) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.deltaXFactor);
    }

    @Override
    public final String toString() {
        return "HistogramZoomEvent(deltaXFactor=" + this.deltaXFactor + ")";
    }
}
