/*
 * Event marking the start of a drag on one trim picker, named by pickerType. Equality compares the
 * enum constant by identity, and the hash is the constant's hash.
 */
package app.waveform;

import kotlin.jvm.internal.Intrinsics;

import histogram.HistogramInteractionEvent;

import app.flow2.TrimPickerType;

public final class PickerDragStarted implements HistogramInteractionEvent {
    public final TrimPickerType pickerType;

    public PickerDragStarted(TrimPickerType pickerType) {
        // A null picker type throws here, so pickerType is never null afterwards.
        Intrinsics.checkNotNullParameter(pickerType, "pickerType");
        this.pickerType = pickerType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerDragStarted)) {
            return false;
        }
        return this.pickerType == ((PickerDragStarted) obj).pickerType;
    }

    @Override
    public final int hashCode() {
        return this.pickerType.hashCode();
    }

    @Override
    public final String toString() {
        return "PickerDragStarted(pickerType=" + this.pickerType + ")";
    }
}
