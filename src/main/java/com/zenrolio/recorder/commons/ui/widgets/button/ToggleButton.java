/*
 * A ScaledButton that switches its icon between the base drawable and a required toggled drawable
 * and exposes the toggled flag as an extra drawable state. setToggled swaps the icon at once,
 * while toggleWithAnimation flips the flag and shrinks and fades the icon out, handing the rest to
 * a ToggleButtonRunnable when that animation ends. updateIcon refreshes drawable state so
 * state-list drawables keyed on the toggled attribute redraw.
 */
package com.zenrolio.recorder.commons.ui.widgets.button;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import app.views.ToggleButtonRunnable;

import resources.StyleableAttributes;

public final class ToggleButton extends ScaledButton {


    public static final int defaultBackgroundRes = R.drawable.toggle_button_background;
    /**
     * Added to the view's drawable state while toggled, letting state-list drawables react to
     * tb_state_toggled.
     */
    public static final int[] toggledStateSet = new int[]{R.attr.tb_state_toggled};
    public final Drawable toggledDrawable;
    public boolean toggled;
    public boolean animating;

    public ToggleButton(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton, 0, 0);
        this.toggledDrawable = typedArray.getDrawable(R.styleable.ToggleButton_tb_toggled_icon);
        // A missing tb_toggled_icon attribute fails construction here rather than at the first
        // toggle.
        Intrinsics.checkNotNull(toggledDrawable);
        typedArray.recycle();
    }

    public final void toggleWithAnimation() {
        // XOR with true flips the flag; the icon itself is not swapped here but left to the end
        // action.
        toggled ^= true;
        animating = true;
        getIconView().animate()
                .setDuration(100L)
                .alpha(0.0F)
                .scaleX(0.0F)
                .scaleY(0.0F)
                .withEndAction(new ToggleButtonRunnable(this, 0));
    }

    /**
     * Sets the state without animation, for example when restoring a known state.
     */
    public final void setToggled(boolean toggled) {
        this.toggled = toggled;
        updateIcon();
    }

    public final void updateIcon() {
        Drawable iconDrawable;
        if (toggled) {
            iconDrawable = toggledDrawable;
            if (iconDrawable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toggledDrawable");
            }
        } else {
            // Untoggled shows the base icon from ScaledButton, which may be null, leaving the icon
            // view empty.
            iconDrawable = icon;
        }

        getIconView().setImageDrawable(iconDrawable);
        // This makes the view call onCreateDrawableState again, so the toggled state reaches the
        // background.
        refreshDrawableState();
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState;
        if (toggled) {
            // One extra slot is reserved so mergeDrawableStates can write the toggled state into
            // the same array that is returned.
            drawableState = super.onCreateDrawableState(extraSpace + 1);
            int[] viewStateSet = mergeDrawableStates(drawableState, toggledStateSet);
            Intrinsics.checkNotNull(viewStateSet);
        } else {
            drawableState = super.onCreateDrawableState(extraSpace);
            Intrinsics.checkNotNull(drawableState);
        }

        return drawableState;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // A background from XML is kept; only a view without one gets the default toggle
        // background.
        if (this.getBackground() == null) {
            this.setBackgroundResource(defaultBackgroundRes);
        }

    }

}
