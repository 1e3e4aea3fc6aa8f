/*
 * Slider state holding a shared TrimPickerDrawingModel and a trim mode that starts at SIDES; it
 * adds no behaviour of its own.
 */
package app.trim.picker;

import audio.recorder.Direction;
import app.ui.slider.SliderPainter;
import ui.slider.AdjustableSlider;

import kotlin.jvm.internal.Intrinsics;

public final class TrimPickerState extends AdjustableSlider {
    public final TrimPickerDrawingModel drawingModel;
    public Direction trimMode;

    public TrimPickerState(SliderPainter config, TrimPickerDrawingModel trimPickerDrawingModel) {
        super(config);
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(trimPickerDrawingModel, "trimPickerDrawingModel");
        this.drawingModel = trimPickerDrawingModel;
        this.trimMode = Direction.SIDES;
    }
}
