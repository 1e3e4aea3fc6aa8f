package additionalarea;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import app.playback.format.PlaybackTimeFormatter;

import drawing.DrawAreaHolder;

/**
 * The additional area of the trim histogram: a strip of the given height above or below it that
 * shows the times of the visible range (startPositionMs..endPositionMs), formatted by formatter.
 * Hidden unless visible is set.
 */
public final class AdditionalAreaModel extends DrawAreaHolder {
    /** The strip: the same rectangle setDrawArea copies into. */
    public final RectF area = this.drawArea;
    public boolean visible;
    public AdditionalAreaSide side = AdditionalAreaSide.BOTTOM;
    public final float height;
    /** Distance between two amplitude bars; the labels keep at least this far from the edges. */
    public final float barSpacing;
    public final PlaybackTimeFormatter formatter;
    public final Paint textPaint;
    public int startPositionMs;
    public int endPositionMs;

    public AdditionalAreaModel(Context context, AttributeSet attributeSet, float barSpacing, PlaybackTimeFormatter formatter) {
        float density = context.getResources().getDisplayMetrics().density;
        this.height = 20f * density;
        this.barSpacing = barSpacing;
        this.formatter = formatter;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface, 0));
        paint.setTextSize(11f * context.getResources().getDisplayMetrics().scaledDensity);
        this.textPaint = paint;
    }
}
