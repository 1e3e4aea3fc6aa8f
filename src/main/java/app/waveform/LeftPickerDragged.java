/*
 * Event carrying one left-picker drag step as deltaXFactor, the scroll distance divided by the
 * draw-area width in PickerGestureListener.onScroll.
 */
package app.waveform;

import histogram.HistogramInteractionEvent;

public final class LeftPickerDragged implements HistogramInteractionEvent {
    public final float deltaXFactor;

    public LeftPickerDragged(float deltaXFactor) {
        this.deltaXFactor = deltaXFactor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeftPickerDragged)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.deltaXFactor, ((LeftPickerDragged) obj).deltaXFactor) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.deltaXFactor);
    }

    @Override
    public final String toString() {
        return "LeftPickerDragged(deltaXFactor=" + this.deltaXFactor + ")";
    }
}
