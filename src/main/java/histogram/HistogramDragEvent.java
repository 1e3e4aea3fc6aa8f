/*
 * Value object for one drag step on the waveform; two events are equal exactly when their factors
 * compare equal.
 */
package histogram;

/**
 * The waveform was dragged by a fraction of the draw-area width.
 */
public final class HistogramDragEvent implements HistogramInteractionEvent {
    public final float deltaXFactor;

    public HistogramDragEvent(float deltaXFactor) {
        this.deltaXFactor = deltaXFactor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals consistent with hashCode.
        return this == obj || (obj instanceof HistogramDragEvent && Float.compare(this.deltaXFactor, ((HistogramDragEvent) obj).deltaXFactor) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.deltaXFactor);
    }

    @Override
    public final String toString() {
        return "HistogramDragEvent(deltaXFactor=" + this.deltaXFactor + ")";
    }
}
