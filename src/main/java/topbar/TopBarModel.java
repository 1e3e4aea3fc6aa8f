package topbar;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import drawing.DrawAreaHolder;

/**
 * The bars framing the trim histogram's content: a strip of barHeight at the top and bottom of the
 * middle area (the content is inset by it while visible).
 */
public final class TopBarModel extends DrawAreaHolder {
    /** The whole middle area: the same rectangle setDrawArea copies into. */
    public final RectF area = this.drawArea;
    public final float barHeight;
    public boolean visible = true;
    public final Paint paint;

    public TopBarModel(Context context, AttributeSet attributeSet) {
        this.barHeight = 8f * context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int color = MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, 0);
        // The primary color at 20% opacity.
        paint.setColor((color & 0x00FFFFFF) | (51 << 24));
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }
}
