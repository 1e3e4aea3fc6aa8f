package trimhandles;

import android.graphics.Canvas;
import android.graphics.RectF;

import drawing.CanvasRenderer;

/**
 * Draws the two trim handles: each a bar over the histogram with a round knob at its foot (the bottomOffset strip).
 */
public final class TrimHandlesRenderer implements CanvasRenderer {
    public final TrimHandlesView model;

    public TrimHandlesRenderer(TrimHandlesView model) {
        this.model = model;
    }

    @Override
    public final void draw(Canvas canvas) {
        TrimHandlesView model = this.model;
        float radius = model.bottomOffset / 2f;
        RectF left = model.leftRect;
        canvas.drawRect(left, model.paint);
        canvas.drawCircle(left.right - radius, left.bottom - radius, radius, model.paint);
        RectF right = model.rightRect;
        canvas.drawRect(right, model.paint);
        canvas.drawCircle(right.left + radius, right.bottom - radius, radius, model.paint);
    }
}
