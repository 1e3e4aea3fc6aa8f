/*
 * Event carrying one right-picker drag step as deltaXFactor, the scroll distance divided by the
 * draw-area width in PickerGestureListener.onScroll.
 */
package app.waveform;

import histogram.HistogramInteractionEvent;

public final class RightPickerDragged implements HistogramInteractionEvent {
    public final float deltaXFactor;

    public RightPickerDragged(float deltaXFactor) {
        this.deltaXFactor = deltaXFactor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RightPickerDragged)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which == would not.
        return Float.compare(this.deltaXFactor, ((RightPickerDragged) obj).deltaXFactor) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.deltaXFactor);
    }

    @Override
    public final String toString() {
        return "RightPickerDragged(deltaXFactor=" + this.deltaXFactor + ")";
    }
}
