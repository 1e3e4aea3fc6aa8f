/*
 * Two-digit numeric field for time parts, built on TextInputEditText. Text is read as an int with
 * a fallback of 0, written zero-padded to two characters, padded again when focus leaves, and
 * fully selected on each click so typing replaces it.
 */
package com.zenrolio.recorder.commons.ui.widgets.input;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;


import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import app.ui.binding.NoOpActionModeCallback;

import com.audio.editor.music.edit.sound.ringtone.free.R;

@SuppressLint("SetTextI18n")
public final class TimeInputEditText extends TextInputEditText {

    public TimeInputEditText(Context context) {
        this(context, null, 0, 6, null);
    }

    public final int getIntValue() {
        // Examples: "07" gives 7, while "" or "ab" gives null and so 0.
        Integer intOrNull = StringsKt.toIntOrNull(getText().toString());
        if (intOrNull != null) {
            return intOrNull.intValue();
        }
        return 0;
    }

    public final void setIntValue(int value) {
        // Pads only up to two characters: 5 becomes "05", 123 stays "123".
        setText(StringsKt.padStart(String.valueOf(value), 2, '0'));
    }

    // Pads the value to two digits when focus leaves the field.
    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // On focus loss, null or empty text becomes "00", any single character gets a leading 0
        // ("7" becomes "07"), and longer text is kept.
        if (!focused) {
            if (getText() != null) {
                CharSequence text = getText();
                if (text.length() != 0) {
                    if (getText().toString().length() == 1) {
                        setText("0" + getText().toString());
                        return;
                    }
                    return;
                }
            }
            setText("00");
        }
    }

    @Override
    public final boolean performClick() {
        boolean performClick = super.performClick();
        // Selecting after the default click handling lets the next keystroke replace the whole
        // value.
        selectAll();
        return performClick;
    }

    public TimeInputEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public TimeInputEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
    }

    public TimeInputEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 6 or 4 falls back to R.attr.editTextStyle, not 0, for the default style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? R.attr.editTextStyle : defStyleAttr);
    }
}
