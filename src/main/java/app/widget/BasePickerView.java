package app.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;


/**
 * The drawing part of a histogram's range picker (AudioRangePicker): the area it may draw in
 * (bounds, kept by setDrawArea), the rectangle of the handle being drawn, the handle's width and
 * the offset from a handle's edge to its center line.
 */
public abstract class BasePickerView extends emitter.EmitterDrawingModel {
    /** The area the picker draws in: the same rectangle setDrawArea copies into. */
    public final RectF bounds = this.drawArea;
    public final RectF pickerRect = new RectF();
    public final float handleWidth;
    public final float centerOffset;

    public BasePickerView(Context context, AttributeSet attributeSet) {
        // A handle is 16 dp wide and its center line sits half a handle in from its edge.
        this.handleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.getResources().getDisplayMetrics());
        this.centerOffset = this.handleWidth / 2;
    }
}
