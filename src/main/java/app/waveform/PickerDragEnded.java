/*
 * Event marking the end of a drag on one trim picker, named by pickerType. Two instances are equal
 * when they name the same enum constant, and the hash follows that constant.
 */
package app.waveform;

import kotlin.jvm.internal.Intrinsics;

import histogram.HistogramInteractionEvent;

import app.flow2.TrimPickerType;

public final class PickerDragEnded implements HistogramInteractionEvent {
    public final TrimPickerType pickerType;

    public PickerDragEnded(TrimPickerType pickerType) {
        // A null picker type throws before the field is set.
        Intrinsics.checkNotNullParameter(pickerType, "pickerType");
        this.pickerType = pickerType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerDragEnded)) {
            return false;
        }
        return this.pickerType == ((PickerDragEnded) obj).pickerType;
    }

    @Override
    public final int hashCode() {
        return this.pickerType.hashCode();
    }

    @Override
    public final String toString() {
        return "PickerDragEnded(pickerType=" + this.pickerType + ")";
    }
}
