/*
 * Material button that shows half opacity while disabled and full opacity while enabled.
 */
package com.zenrolio.recorder.commons.ui.widgets.button;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public final class PrimaryActionButton extends MaterialButton {

    // A constant, so setEnabled reads it even from the super constructor (android:enabled).
    private final float disabledAlpha = 0.5f;

    public PrimaryActionButton(Context context) {
        this(context, null, 0);
    }

    public PrimaryActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrimaryActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The alpha is reset on every setEnabled call, so an alpha set elsewhere is overwritten the
     * next time the enabled state is set.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1.0f : disabledAlpha);
    }
}
