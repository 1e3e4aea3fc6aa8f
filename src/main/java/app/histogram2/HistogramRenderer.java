/*
 * Draws a histogram background by filling the model's draw area with the model's background paint,
 * keeping no state beyond the model.
 */
package app.histogram2;

import android.graphics.Canvas;

import drawing.CanvasRenderer;

import kotlin.jvm.internal.Intrinsics;

public class HistogramRenderer implements CanvasRenderer {

    public final HistogramModel model;

    public HistogramRenderer(HistogramModel drawingModel) {
        Intrinsics.checkNotNullParameter(drawingModel, "drawingModel");
        this.model = drawingModel;
    }

    @Override // drawing.CanvasRenderer
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Both values are read from the model on every call, so a changed draw area shows on the
        // next draw.
        canvas.drawRect(getModel().drawArea, getModel().backgroundPaint);
    }

    public HistogramModel getModel() {
        return this.model;
    }
}
