/*
 * Shades part of the trimmed area with the halo paint, based on the area model's trim mode. The
 * first mode constant shades the middle strip between the handles, and the second shades the two
 * outer strips.
 */
package app.trim.picker;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;

import app.render.Renderer;
import app.ui.slider.SliderPainter;

import kotlin.NoWhenBranchMatchedException;

public final class TrimOverlayRenderer implements Renderer {
    public final SliderPainter config;
    public final TrimAreaModel drawingModel;

    public TrimOverlayRenderer(SliderPainter config, TrimAreaModel drawingModel) {
        super();
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(drawingModel, "drawingModel");
        this.config = config;
        this.drawingModel = drawingModel;
    }

    @Override  // app.render.Renderer
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        TrimAreaModel drawingModel = this.drawingModel;
        // The strips are read as updateRects last computed them, so they must be current before
        // drawing.
        switch (drawingModel.trimMode.ordinal()) {
            case 0: {
                canvas.drawRect(drawingModel.middleRect, this.config.haloPaint);
                return;
            }
            case 1: {
                canvas.drawRect(drawingModel.leftRect, this.config.haloPaint);
                canvas.drawRect(drawingModel.rightRect, this.config.haloPaint);
                return;
            }
            // Any ordinal past 1 throws instead of drawing.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
