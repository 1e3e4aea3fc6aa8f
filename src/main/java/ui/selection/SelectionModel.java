/*
 * Holds the paint and three rectangles that SelectionDrawer fills. The color is the theme's
 * colorPrimary at low alpha. onAreaChanged keeps each rectangle's left and right edges and copies
 * only top and bottom from drawArea. This class never sets the horizontal edges, which start at 0
 * from new RectF().
 */
package ui.selection;

import app.histogram2.HistogramModel;

import audio.recorder.Direction;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.R;

public final class SelectionModel extends HistogramModel {
    public final RectF leftRect;
    public final RectF fullRect;
    public final RectF rightRect;
    public final Paint paint;
    /**
     * Public and mutable. Its ordinal chooses which rectangles the drawer fills.
     */
    public Direction mode = Direction.SIDES;

    public SelectionModel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Falls back to 0 when the attribute does not resolve, which gives black RGB.
        int colorFromAttr = MaterialColors.getColor(context, R.attr.colorPrimary, 0);
        // 8% opacity of the primary color
        int alpha = (int) 20.4f;

        // The shifts extract red, green and blue and drop the theme's alpha. For example,
        // 0xFF6200EE gives 98, 0 and 238 at alpha 20.
        int selectionColor = Color.argb(alpha, (colorFromAttr >> 16) & 255, (colorFromAttr >> 8) & 255, colorFromAttr & 255);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(selectionColor);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        this.leftRect = new RectF();
        this.fullRect = new RectF();
        this.rightRect = new RectF();
    }

    @Override
    public final void onAreaChanged() {
        RectF leftRect = this.leftRect;
        RectF area = this.drawArea;
        float top = area.top;
        float bottom = area.bottom;
        // For example, a drawArea with top 10 and bottom 200 makes all three rectangles span 10 to
        // 200 vertically. The same step repeats for the full and right rectangles.
        leftRect.set(leftRect.left, top, leftRect.right, bottom);
        RectF fullRect = this.fullRect;
        float fullTop = area.top;
        float fullBottom = area.bottom;
        fullRect.set(fullRect.left, fullTop, fullRect.right, fullBottom);
        RectF rightRect = this.rightRect;
        float rightTop = area.top;
        float rightBottom = area.bottom;
        rightRect.set(rightRect.left, rightTop, rightRect.right, rightBottom);
    }
}
