/*
 * Splits its bounds into three full-height strips around the trim handles of the shared
 * TrimPickerDrawingModel, so an overlay can shade either the kept middle or the two outer parts.
 * The trim mode starts at SIDES, and TrimOverlayRenderer reads it to choose which strips to paint.
 */
package app.trim.picker;

import audio.recorder.Direction;
import app.ui.slider.SliderPainter;
import app.view.ViewConfig;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

public final class TrimAreaModel extends ViewConfig {
    public final TrimPickerDrawingModel drawingModel;
    public Direction trimMode;
    public final RectF leftRect;
    public final RectF middleRect;
    public final RectF rightRect;

    public TrimAreaModel(SliderPainter config, TrimPickerDrawingModel trimPickerDrawingModel) {
        super(config);
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(trimPickerDrawingModel, "trimPickerDrawingModel");
        this.drawingModel = trimPickerDrawingModel;
        this.trimMode = Direction.SIDES;
        this.leftRect = new RectF();
        this.middleRect = new RectF();
        this.rightRect = new RectF();
    }

    /**
     * Call after the drawing model's trim rects move or these bounds change. The strips copy those
     * edges at call time and do not follow them afterwards.
     */
    public final void updateRects() {
        this.leftRect.set(this.bounds.left, this.bounds.top, this.drawingModel.leftTrimRect.right, this.bounds.bottom);
        this.middleRect.set(this.drawingModel.leftTrimRect.right, this.bounds.top, this.drawingModel.rightTrimRect.left, this.bounds.bottom);
        this.rightRect.set(this.drawingModel.rightTrimRect.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }
}
