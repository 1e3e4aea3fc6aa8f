/*
 * Paints the picker described by PickerDrawingModel.rect with the painter's hint paint: a vertical
 * line through the rect's centre, then a tooltip box along its bottom with rounded upper corners
 * and square lower ones. The rect is read on every draw, so the drawing follows the latest
 * setProgress.
 */
package app.amplitude.view;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.render.Renderer;

import app.ui.slider.SliderPainter;

public final class TrimHandleRenderer implements Renderer {
    public final SliderPainter config;
    public final PickerDrawingModel drawingModel;

    public TrimHandleRenderer(final SliderPainter config, final PickerDrawingModel drawingModel) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(drawingModel, "drawingModel");
        this.config = config;
        this.drawingModel = drawingModel;
    }

    @Override
    public final void draw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        final RectF rect = this.drawingModel.rect;
        final float centerX = rect.centerX();
        final float halfStroke = this.config.config.hintStrokeWidth / 2.0f;
        // Shifted left by half the stroke width; for example, a centre of 60 and a width of 4 put
        // the line at 58.
        final float lineX = centerX - halfStroke;
        canvas.drawLine(lineX, this.drawingModel.rect.top, lineX, this.drawingModel.rect.bottom, this.config.hintPaint);
        final RectF rect2 = this.drawingModel.rect;
        final float left = rect2.left;
        final float tooltipTop = rect2.bottom - this.config.config.tooltipHeight;
        final float right = rect2.right;
        canvas.drawRoundRect(left, tooltipTop, right, rect2.bottom, this.config.config.tooltipPadding, this.config.config.tooltipPadding, this.config.hintPaint);
        final RectF rect3 = this.drawingModel.rect;
        final float left2 = rect3.left;
        // The square starts one padding below the box top: bottom 200, height 40 and padding 8
        // give a rounded box from 160 and a square from 168, which covers the two lower rounded
        // corners.
        final float squareTop = rect3.bottom - this.config.config.tooltipHeight + this.config.config.tooltipPadding;
        final float right2 = rect3.right;
        canvas.drawRect(left2, squareTop, right2, rect3.bottom, this.config.hintPaint);
    }
}
