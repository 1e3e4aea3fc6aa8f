/*
 * Draws a selection over a histogram. The base renderer draws first, and the model's fill
 * rectangles are painted on top. Ordinal 0 of the model's mode fills the full rectangle, and
 * ordinal 1 fills the left and right rectangles. getModel returns the same SelectionModel that was
 * handed to the superclass.
 */
package ui.selection;

import app.histogram2.HistogramModel;
import app.histogram2.HistogramRenderer;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.NoWhenBranchMatchedException;

public final class SelectionDrawer extends HistogramRenderer {

    /**
     * Kept with its concrete type so draw can read the rectangles, paint and mode. It is the same
     * object passed to super.
     */
    public final SelectionModel model2;

    public SelectionDrawer(SelectionModel selectionModel) {
        super(selectionModel);
        Intrinsics.checkNotNullParameter(selectionModel, "drawingModel");
        this.model2 = selectionModel;
    }

    @Override // app.histogram2.HistogramRenderer
    public final HistogramModel getModel() {
        return this.model2;
    }

    @Override // app.histogram2.HistogramRenderer
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The base is drawn first so the translucent selection lies over it.
        super.draw(canvas);
        SelectionModel selectionModel = this.model2;
        int ordinal = selectionModel.mode.ordinal();
        Paint paint = selectionModel.paint;
        if (ordinal != 0) {
            if (ordinal == 1) {
                canvas.drawRect(selectionModel.leftRect, paint);
                canvas.drawRect(selectionModel.rightRect, paint);
            } else {
                // Any ordinal above 1 throws NoWhenBranchMatchedException, so a new Direction
                // constant needs a branch here.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            canvas.drawRect(selectionModel.fullRect, paint);
        }
    }
}
