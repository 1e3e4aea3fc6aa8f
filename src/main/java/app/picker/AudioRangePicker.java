package app.picker;

import app.widget.BasePickerView;

import O9.m_2;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import audio.recorder.Direction;

/**
 * A picker with separate left and right line rectangles. pickerSides starts at Direction.SIDES.
 */
public final class AudioRangePicker extends BasePickerView {
    public final RectF leftPickerLineRect;
    public final RectF rightPickerLineRect;
    public Direction pickerSides;

    public AudioRangePicker(Context context, AttributeSet attributeSet, RectF leftPickerLineRect, RectF rightPickerLineRect) {
        super(context, attributeSet);
        m_2.f(context, "context");
        m_2.f(leftPickerLineRect, "leftPickerLineRect");
        m_2.f(rightPickerLineRect, "rightPickerLineRect");
        // The rectangles are kept by reference, so the caller's later changes to them show up
        // here.
        this.leftPickerLineRect = leftPickerLineRect;
        this.rightPickerLineRect = rightPickerLineRect;
        this.pickerSides = Direction.SIDES;
    }
}
