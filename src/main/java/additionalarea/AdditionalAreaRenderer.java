package additionalarea;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import drawing.CanvasRenderer;

/**
 * Writes the start time at the left and the end time at the right of the additional area, while it
 * is visible.
 */
public final class AdditionalAreaRenderer implements CanvasRenderer {
    public final AdditionalAreaModel model;

    public AdditionalAreaRenderer(AdditionalAreaModel model) {
        this.model = model;
    }

    @Override
    public final void draw(Canvas canvas) {
        AdditionalAreaModel model = this.model;
        if (!model.visible) {
            return;
        }
        RectF area = model.area;
        Paint paint = model.textPaint;
        // The text's baseline is placed so the text is centred vertically in the strip.
        float baseline = area.centerY() - (paint.descent() + paint.ascent()) / 2f;
        String start = model.formatter.formatPlaybackTime(model.startPositionMs);
        String end = model.formatter.formatPlaybackTime(model.endPositionMs);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(start, area.left + model.barSpacing, baseline, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(end, area.right - model.barSpacing, baseline, paint);
    }
}
