/*
 * Edit text that sets its highlight colour's alpha from styled attribute index 0 of attrGroup7,
 * falling back to 0.2.
 */
package com.zenrolio.recorder.commons.ui.widgets.input;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import androidx.appcompat.widget.AppCompatEditText;

import resources.StyleableAttributes;

public class TextInputEditText extends AppCompatEditText {
    /**
     * Fraction from 0 to 1; setHighlightAlpha scales it by 255 and truncates, so 0.2 gives 51.
     */
    public float alpha = 0.2f;

    public TextInputEditText(Context context) {
        this(context, null, 0, 6, null);
    }

    public TextInputEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 6 nulls the attributes and uses R.attr.editTextStyle as the default style instead
        // of 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? R.attr.editTextStyle : defStyleAttr);
    }

    // Keeps the highlight colour's RGB and replaces its alpha.
    public final void setHighlightAlpha(float highlightAlpha) {
        int highlightColor = getHighlightColor();
        // Example: alpha 0.5 on 0xFF3366CC gives argb(127, 0x33, 0x66, 0xCC).
        setHighlightColor(Color.argb((int) (highlightAlpha * 255), (highlightColor >> 16) & 255, (highlightColor >> 8) & 255, highlightColor & 255));
    }

    public TextInputEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public TextInputEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttributes.attrGroup7, 0, 0);
        setHighlightAlpha(this.alpha = obtainStyledAttributes.getFloat(0, this.alpha));
        // The TypedArray is recycled after its one read and is not touched again.
        obtainStyledAttributes.recycle();
        setHighlightAlpha(this.alpha);
    }
}
