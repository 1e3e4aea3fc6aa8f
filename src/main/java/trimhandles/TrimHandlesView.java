package trimhandles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;

import picker.PickerDrawingModel;

/**
 * The trim handles of the trim histogram: a left and a right handle (leftRect/rightRect, shared with
 * the playback picker, which must stay on their inner side) over the whole histogram height, with a
 * knob in the last bottomOffset of their height (the strip below the histogram).
 */
public final class TrimHandlesView extends PickerDrawingModel {
    /** The area the handles span: the same rectangle setDrawArea copies into. */
    public final RectF area = this.drawArea;
    public final RectF leftRect = this.leftPickerRect;
    public final RectF rightRect = this.rightPickerRect;
    /** Width of a handle's bar. */
    public final float handleWidth;
    /** How far a handle is pulled inward from its range edge. */
    public final float gap;
    /** Height of the knobs, in the strip below the histogram. */
    public final float bottomOffset;
    public final Paint paint;

    public TrimHandlesView(Context context, AttributeSet attributeSet) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        this.handleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.getResources().getDisplayMetrics());
        this.gap = 0f;
        this.bottomOffset = 16f * density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, 0));
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }

    /** Puts the handles at the two ends of the area, over its full height. */
    @Override
    public final void onAreaChanged() {
        RectF area = this.area;
        this.leftRect.set(area.left, area.top, area.left + this.handleWidth, area.bottom);
        this.rightRect.set(area.right - this.handleWidth, area.top, area.right, area.bottom);
    }

    /** Places the handles at the given x positions (left handle ends at leftX, right starts at rightX). */
    public final void setPositions(float leftX, float rightX) {
        this.leftRect.set(leftX - this.handleWidth, this.area.top, leftX, this.area.bottom);
        this.rightRect.set(rightX, this.area.top, rightX + this.handleWidth, this.area.bottom);
    }
}
