/*
 * Provides a custom seek bar view that hands layout, touch handling and drawing to one
 * SeekBarController created in the constructor. The same controller instance is shared with a
 * TooltipHolder and a TooltipRenderer. onMeasure passes the measured size and padding to the
 * controller. Touch events move the controller's position from the pointer's x coordinate, and
 * onDraw paints through the renderer. Public setters forward to the controller or holder and then
 * request a redraw or a new layout.
 */
package com.zenrolio.recorder.commons.ui.widgets.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import m7.TooltipStyle;

import n7.d_2;
import n7.j_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import w3.SeekBarController;
import w3.TooltipHolder;
import w3.TooltipRenderer;

public final class TooltipSeekBar extends View {
    private final SeekBarController controller;
    private final TooltipHolder tooltipHolder;
    private final TooltipRenderer tooltipRenderer;

    /**
     * Receives a bit mask of arguments to replace with defaults: bit 2 replaces the attribute set
     * with null and bit 4 replaces defStyleAttr with 0. For example, a mask of 6 clears both.
     */
    public TooltipSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, j_2 defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * requestLayout makes onMeasure run again, which recomputes the height from the controller and
     * passes the new bounds to it.
     */
    public final void bindTooltip(@NotNull TooltipStyle style) {
        style.attachTo(this.tooltipHolder);
        requestLayout();
    }

    public final void setProgress(float progress) {
        this.controller.setProgress(progress);
        invalidate();
    }

    /**
     * Unlike the other setters, this one neither invalidates nor requests a layout.
     */
    public final void setTooltipStyle(@NotNull TooltipStyle style) {
        this.controller.setStyle(style);
    }

    public TooltipSeekBar(@NotNull Context context) {
        // Mask 6 sets both the attribute set and defStyleAttr to their defaults.
        this(context, null, 0, 6, null);
    }

    public TooltipSeekBar(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and sets only defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public TooltipSeekBar(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        d_2.f(context, "context");
        SeekBarController seekBarController = new SeekBarController(context, new SeekBarHost(this));
        this.controller = seekBarController;
        this.tooltipHolder = new TooltipHolder(seekBarController);
        this.tooltipRenderer = new TooltipRenderer(seekBarController);
        // On API 27 and lower, layer type 1 (LAYER_TYPE_SOFTWARE) makes this view draw in software
        // rather than with hardware acceleration.
        if (Build.VERSION.SDK_INT <= 27) {
            setLayerType(1, null);
        }
    }

    @Override // android.view.View
    protected final void onDraw(@NotNull Canvas canvas) {
        d_2.f(canvas, "canvas");
        super.onDraw(canvas);
        this.tooltipRenderer.draw(canvas);
    }

    @Override // android.view.View
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode2 = View.MeasureSpec.getMode(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(widthMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY. In any other mode the width becomes the suggested
        // minimum plus the horizontal padding, and any AT_MOST limit is not applied.
        if (mode2 != 1073741824) {
            size2 = getPaddingEnd() + getSuggestedMinimumWidth() + getPaddingStart();
        }
        int measuredWidth = size2;
        if (mode != 1073741824) {
            // Example: with 8 px of top padding, 8 px of bottom padding and a desired height of 40
            // px, the height is 56 px.
            size = getPaddingBottom() + this.controller.getDesiredHeight() + getPaddingTop();
        }
        // Runs before setMeasuredDimension so that the controller's bounds match the size this
        // view reports.
        this.controller.setBounds(measuredWidth, size, getPaddingStart(), getPaddingTop(), getPaddingEnd(), getPaddingBottom());
        setMeasuredDimension(measuredWidth, size);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(@NotNull MotionEvent event) {
        d_2.f(event, "event");
        int action = event.getAction();
        SeekBarController seekBarController = this.controller;
        // Action codes follow MotionEvent: 0 is DOWN, 1 is UP, 2 is MOVE and 3 is CANCEL. Any
        // other action falls through and is consumed without any effect.
        if (action != 0) {
            if (action == 1 || action == 3) {
                setPressed(false);
                // No invalidate is done on release or cancel; any redraw needed at this point is
                // left to the controller.
                seekBarController.onTouchUp();
            } else if (action == 2) {
                seekBarController.onTouchMove(event.getX());
                invalidate();
                return true;
            }
            return true;
        }
        // A press is handled as a click, then the first touch's x coordinate is applied at once,
        // so tapping moves the position without any drag.
        performClick();
        setPressed(true);
        seekBarController.onTouchDown();
        seekBarController.onTouchMove(event.getX());
        invalidate();
        return true;
    }
}
