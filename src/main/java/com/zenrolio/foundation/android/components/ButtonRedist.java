/*
 * Material button that filters out rapid repeated clicks. The constructor registers an internal
 * dispatcher as the view's real click listener, while the overridden setOnClickListener only
 * stores the caller's listener. onDebouncedClick forwards a click to that stored listener only
 * when enough time has passed since the last accepted click.
 */
package com.zenrolio.foundation.android.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import clicks.ClickDispatcher;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ButtonRedist  extends MaterialButton {
    /**
     * The caller's listener. While it is null, accepted clicks are dropped, but they still reset
     * the timer.
     */
    private View.OnClickListener clickListener;
    /**
     * Starts at 0, so the first click always passes: the current epoch time is far above 750 ms.
     */
    private long lastClickTime;

    static {
        new ButtonRedist.Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    // Passes the click on only if at least 750 ms have passed since the last one
    public static void onDebouncedClick(ButtonRedist buttonRedist) {
        if (System.currentTimeMillis() - buttonRedist.lastClickTime >= 750) {
            // The time stamp is updated even when no listener is set. Example: clicks at t=1000
            // and t=1500 give a gap of 500 < 750, so the second is dropped. A click at t=1800
            // gives a gap of 800, so it passes.
            buttonRedist.lastClickTime = System.currentTimeMillis();
            View.OnClickListener onClickListener = buttonRedist.clickListener;
            if (onClickListener != null) {
                onClickListener.onClick(buttonRedist);
            }
        }
    }

    @Override
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public ButtonRedist(Context context) {
        this(context, null, 0, 6, null);
    }

    public ButtonRedist(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Default-argument constructor. Bit 2 of mask replaces attributeSet with null, and bit 4
     * replaces defStyleAttr with the materialButtonStyle attribute. For example, mask 6 from the
     * one-argument constructor applies both defaults.
     */
    public ButtonRedist(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? R.attr.materialButtonStyle : defStyleAttr);
    }

    public ButtonRedist(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Calling super.setOnClickListener bypasses the override above, so the dispatcher, not a
        // caller's listener, is what the view actually invokes.
        super.setOnClickListener(new ClickDispatcher(this, 2));
    }
}
