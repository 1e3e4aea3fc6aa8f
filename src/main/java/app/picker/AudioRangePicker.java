/*
 * A picker view that holds two caller-supplied rectangles for its left and right lines, plus a
 * Direction that starts as SIDES.
 */
package app.picker;

import app.widget.BasePickerView;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import audio.recorder.Direction;

public final class AudioRangePicker extends BasePickerView {
    public final RectF leftPickerLineRect;
    public final RectF rightPickerLineRect;
    /**
     * Not final, so it can be reassigned after construction; each new instance starts at
     * Direction.SIDES.
     */
    public Direction pickerSides;

    public AudioRangePicker(Context context, AttributeSet attributeSet, RectF leftPickerLineRect, RectF rightPickerLineRect) {
        super(context, attributeSet);
        // These checks run after the superclass constructor, so a null rect throws only once the
        // base view is already built; attributeSet is not checked.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(leftPickerLineRect, "leftPickerLineRect");
        Intrinsics.checkNotNullParameter(rightPickerLineRect, "rightPickerLineRect");
        this.leftPickerLineRect = leftPickerLineRect;
        this.rightPickerLineRect = rightPickerLineRect;
        this.pickerSides = Direction.SIDES;
    }
}
