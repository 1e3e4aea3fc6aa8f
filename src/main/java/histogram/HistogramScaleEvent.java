/*
 * Carries a pinch-zoom amount as a value: two events with the same deltaFactor are equal and hash
 * alike, and toString prints the factor.
 */
package histogram;

/**
 * Pinch zoom by a fraction of the draw-area width.
 */
public final class HistogramScaleEvent implements HistogramInteractionEvent {
    public final float deltaFactor;

    public HistogramScaleEvent(float deltaFactor) {
        this.deltaFactor = deltaFactor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return this == obj || (obj instanceof HistogramScaleEvent && Float.compare(this.deltaFactor, ((HistogramScaleEvent) obj).deltaFactor) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.deltaFactor);
    }

    @Override
    public final String toString() {
        return "HistogramScaleEvent(deltaFactor=" + this.deltaFactor + ")";
    }
}
