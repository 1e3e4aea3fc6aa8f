/*
 * Draws two horizontal bars, each barHeight tall, inside the model's middle area with the model's
 * paint.
 */
package topbar;

import android.graphics.Canvas;
import android.graphics.RectF;

import drawing.CanvasRenderer;

/**
 * Fills the top and bottom bars of the middle area while they are visible.
 */
public final class TopBarRenderer implements CanvasRenderer {
    public final TopBarModel model;

    public TopBarRenderer(TopBarModel model) {
        this.model = model;
    }

    @Override
    public final void draw(Canvas canvas) {
        TopBarModel model = this.model;
        // Hidden bars draw nothing.
        if (!model.visible) {
            return;
        }
        RectF area = model.area;
        canvas.drawRect(area.left, area.top, area.right, area.top + model.barHeight, model.paint);
        // The bottom bar mirrors the top: with area bottom 200 and barHeight 8, it spans y 192 to
        // 200.
        canvas.drawRect(area.left, area.bottom - model.barHeight, area.right, area.bottom, model.paint);
    }
}
