/*
 * Text view that dims to half opacity while pressed and returns to full opacity on release or
 * cancel, then lets the base class handle the touch as usual.
 */
package com.zenrolio.foundation.android.userinteraction.faq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaqStateSelectorTextView extends MaterialTextView {

    public FaqStateSelectorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FaqStateSelectorTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker $constructor_marker) {
        // Bit 2 sets attrs to null and bit 4 swaps defStyleAttr for textViewStyle; e.g. mask 6
        // from the one-argument constructor applies both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public FaqStateSelectorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public FaqStateSelectorTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Dimmed while pressed (0 = down), restored on up (1) or cancel (3)
        int action = event.getAction();
        if (action != 0) {
            if (action == 1 || action == 3) {
                setAlpha(1.0F);
            }
        } else {
            setAlpha(0.5F);
        }
        // The base result is returned unchanged, so the alpha change never alters whether the
        // touch is handled.
        return super.onTouchEvent(event);
    }
}
