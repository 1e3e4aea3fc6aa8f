/*
 * Paints the two trim handles from the shared drawing model with the track paint. Each handle is a
 * small rectangle joined to a half circle at the bottom of its trim rect, plus a vertical line
 * through the full bounds height at the handle's inner edge.
 */
package app.trim.picker;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.render.Renderer;
import app.ui.slider.SliderPainter;

public final class TrimHandlesRenderer implements Renderer {
    public final SliderPainter config;
    public final TrimPickerDrawingModel drawingModel;

    public TrimHandlesRenderer(SliderPainter config, TrimPickerDrawingModel drawingModel) {
        super();
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(drawingModel, "drawingModel");
        this.config = config;
        this.drawingModel = drawingModel;
    }

    @Override  // app.render.Renderer
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        TrimPickerDrawingModel drawingModel = this.drawingModel;
        RectF leftTrim = drawingModel.leftTrimRect;
        // The left handle's anchor sits one outline width inside the left trim rect's right edge,
        // and its top lies one thumb diameter above that rect's bottom.
        float left = leftTrim.right - this.config.config.trackOutlineWidth;
        float top = leftTrim.bottom - this.config.config.thumbDiameter;
        canvas.drawRect(left - this.config.config.thumbRadius, getHandleRadius() + top, left, leftTrim.bottom, this.config.trackPaint);
        // A 180 degree sweep from 90 runs from the bottom through the left side to the top, giving
        // a half circle that bulges to the left.
        canvas.drawArc(left - this.getHandleRadius(), top, this.getHandleRadius() + left, top + this.getHandleRadius() * 2.0f, 90.0f, 180.0f, true, this.config.trackPaint);
        // Moving in by half an outline width centres the stroke on the handle edge.
        float lineX = leftTrim.right - this.config.config.trackOutlineWidth / 2.0f;
        RectF bounds = drawingModel.bounds;
        canvas.drawLine(lineX, bounds.top, lineX, bounds.bottom, this.config.trackPaint);
        RectF rightTrim = drawingModel.rightTrimRect;
        float left1 = rightTrim.left + this.config.config.trackOutlineWidth;
        float top1 = rightTrim.bottom - this.config.config.thumbDiameter;
        canvas.drawRect(left1, getHandleRadius() + top1, left1 + this.config.config.thumbRadius, rightTrim.bottom, this.config.trackPaint);
        // Starting at 270 draws the mirrored half circle, which bulges to the right.
        canvas.drawArc(left1 - this.getHandleRadius(), top1, this.getHandleRadius() + left1, rightTrim.bottom - this.config.config.thumbDiameter + this.getHandleRadius() * 2.0f, 270.0f, 180.0f, true, this.config.trackPaint);
        float lineX1 = rightTrim.left + this.config.config.trackOutlineWidth / 2.0f;
        RectF bounds1 = drawingModel.bounds;
        canvas.drawLine(lineX1, bounds1.top, lineX1, bounds1.bottom, this.config.trackPaint);
    }

    /**
     * The handle radius is taken from thumbPadding, not from thumbRadius.
     */
    public final float getHandleRadius() {
        return this.config.config.thumbPadding;
    }
}
