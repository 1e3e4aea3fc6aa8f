/*
 * Text view whose onTouchEvent lets the base class process each touch but reports the touch
 * handled only when touchConsumed becomes true during that processing.
 */
package com.zenrolio.foundation.android.userinteraction.faq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaqHowToDescriptionTextView extends MaterialTextView {
    /**
     * Public, so code running inside super.onTouchEvent can mark the event consumed; it is reset
     * to false before each event.
     */
    public boolean touchConsumed;

    public FaqHowToDescriptionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FaqHowToDescriptionTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker $constructor_marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public FaqHowToDescriptionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public FaqHowToDescriptionTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The event counts as handled only if touchConsumed gets set while super handles it
        touchConsumed = false;
        super.onTouchEvent(event);
        // While it stays false, every event returns unhandled, so parents and views behind this
        // one still receive the gesture.
        return touchConsumed;
    }
}
