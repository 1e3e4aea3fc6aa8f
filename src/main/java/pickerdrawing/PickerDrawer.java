package pickerdrawing;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.picker.AudioRangePicker;

import drawing.CanvasRenderer;

/**
 * Draws the playback picker of the trim histogram: a line at the centre of its pickerRect over the
 * picker's area.
 */
public final class PickerDrawer implements CanvasRenderer {
    public final AudioRangePicker picker;
    public final Paint paint;

    public PickerDrawer(AudioRangePicker picker) {
        this.picker = picker;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // A fifth of the picker's width, e.g. 16 dp gives a 3.2 dp line.
        paint.setStrokeWidth(picker.handleWidth / 5f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        RectF rect = this.picker.pickerRect;
        // Nothing is drawn before the first waveform state placed the picker.
        if (rect.isEmpty()) {
            return;
        }
        canvas.drawLine(rect.centerX(), rect.top, rect.centerX(), rect.bottom, this.paint);
    }
}
