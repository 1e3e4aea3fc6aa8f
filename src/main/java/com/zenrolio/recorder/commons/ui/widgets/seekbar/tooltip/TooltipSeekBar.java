/*
 * A custom View that draws a slider from geometry and paints kept in one shared RangeSliderConfig.
 * The slider has a track, optional tick marks and tick text, a thumb with a halo, and a rounded
 * label with text. onMeasure works out the size, fills the config's content box, asks the config
 * to update label, thumb and track geometry, and precomputes the tick position arrays. onDraw only
 * reads those rects and arrays. Touch events set the value through setValueFromX and start or
 * reverse the config's animations. withState must be used for setting changes so that a layout
 * pass rebuilds the geometry.
 */
package com.zenrolio.recorder.commons.ui.widgets.seekbar.tooltip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;


import slider.RangeSliderConfig;
import slider.RangeSliderConfigHolder;
import slider.RangeSliderConfigUpdater;



import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.math.MathUtils;

public final class TooltipSeekBar extends View {

    /**
     * Single state object that onMeasure, onDraw and onTouchEvent all read and write; the updater
     * and holder below wrap this same instance.
     */
    public final RangeSliderConfig config;

    /**
     * Handed to withState blocks so that callers change settings through it.
     */
    public final RangeSliderConfigUpdater configUpdater;

    /**
     * onDraw reads the slider state through this holder's sliderConfig.
     */
    public final RangeSliderConfigHolder configHolder;

    public TooltipSeekBar(Context context) {
        // Passes mask 6 (bits 2 and 4) to the synthetic constructor, so attributeSet becomes null
        // and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    /**
     * Runs the caller's block against the updater, then requests layout, because tick arrays and
     * rects are rebuilt only in onMeasure and a plain redraw would reuse the old geometry.
     */
    public final void withState(Function1 block) {
        block.invoke(this.configUpdater);
        requestLayout();
    }

    public final void setOnValueChangedListener(Function1 listener) {
        RangeSliderConfig rangeSliderConfig = this.config;
        // Replaces any earlier callback; this view never invokes it directly.
        rangeSliderConfig.valueCallback = listener;
    }

    /**
     * Only a redraw is needed here, because onDraw derives the thumb x from normalizedValue on
     * every frame.
     */
    public final void setProgress(float progress) {
        this.config.setValue(progress);
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RangeSliderConfigHolder rangeSliderConfigHolder = this.configHolder;
        RangeSliderConfig rangeSliderConfig = rangeSliderConfigHolder.sliderConfig;

        RectF trackRect = rangeSliderConfig.trackRect;
        float trackHeight = rangeSliderConfig.trackHeight;
        // Corner radius is half the track height, which gives pill-shaped ends, e.g. height 4
        // gives radius 2.
        canvas.drawRoundRect(trackRect, trackHeight / 2f, trackHeight / 2f, rangeSliderConfig.inactiveTrackPaint);
        canvas.drawRoundRect(rangeSliderConfig.activeTrackRect, trackHeight / 2f, trackHeight / 2f, rangeSliderConfig.tickPaint);

        int i = 0;
        // The tick arrays are filled in onMeasure under the same layoutDirty condition, so they
        // exist whenever this branch runs. Each mark is a rect minStepPx wide starting at its x.
        if (rangeSliderConfig.layoutDirty && rangeSliderConfig.tickCount != 0) {
            for (float x : rangeSliderConfig.tickLabelCoordinates) {
                float top = rangeSliderConfig.trackBoundsRect.top;
                canvas.drawRect(x, top, x + rangeSliderConfig.minStepPx, top + rangeSliderConfig.tickRadius, rangeSliderConfig.tickStrokePaint);
            }
            for (float x : rangeSliderConfig.inactiveTickCoordinates) {
                float top = rangeSliderConfig.trackBoundsRect.top;
                canvas.drawRect(x, top, x + rangeSliderConfig.minStepPx, top + rangeSliderConfig.tickSpacingPx, rangeSliderConfig.tickStrokePaint);
            }
        }
        // i counts loop passes so that the (i-1)th string pairs with each x; ticks must hold at
        // least as many strings as tickTextCoordinates has entries.
        if (rangeSliderConfig.labelsDirty && !rangeSliderConfig.ticks.isEmpty()) {
            for (float x : rangeSliderConfig.tickTextCoordinates) {
                i++;
                Paint textPaint = rangeSliderConfig.tickTextPaint;
                RectF tickRect = rangeSliderConfig.tickRect;
                // Text at the left edge of tickRect grows rightward and text at the right edge
                // grows leftward, so neither runs past the row; the equality check is exact, so
                // any other x is centred.
                textPaint.setTextAlign(x == tickRect.left ? Paint.Align.LEFT : x == tickRect.right ? Paint.Align.RIGHT : Paint.Align.CENTER);
                String str = (String) rangeSliderConfig.ticks.get(i - 1);
                textPaint.getTextBounds(str, 0, str.length(), rangeSliderConfig.tickTextBounds);
                // Baseline is the row top plus the ascent magnitude, which puts the tops of the
                // glyphs on tickRect.top.
                canvas.drawText(str, x, Math.abs(textPaint.getFontMetricsInt().ascent) + tickRect.top, textPaint);
            }
        }
        RectF thumbTrackRect = rangeSliderConfig.trackRect;
        // Thumb x is interpolated along the track, e.g. left 20, right 220 and normalizedValue
        // 0.25 give 70.
        float thumbX = MathUtils.lerp(thumbTrackRect.left, thumbTrackRect.right, rangeSliderConfig.normalizedValue);

        // Halo
        float centerY = thumbTrackRect.centerY();
        // The halo is drawn before the thumb so that the thumb circle paints over it.
        canvas.drawCircle(thumbX, centerY, rangeSliderConfig.touchSlop, rangeSliderConfig.haloPaint);

        canvas.drawCircle(thumbX, centerY, rangeSliderConfig.thumbRadius, rangeSliderConfig.thumbShadowPaint);

        // The label appears only while rtl is set; onTouchEvent copies vertical into rtl on press.
        // Blank text skips the label entirely.
        if (rangeSliderConfig.rtl && !kotlin.text.StringsKt.isBlank(rangeSliderConfig.labelText)) {
            // The arrow path and the rounded box share activeTrackPaint, so both fade together
            // when its alpha changes.
            canvas.drawPath(rangeSliderConfig.labelPath, rangeSliderConfig.activeTrackPaint);
            RectF labelRect = rangeSliderConfig.labelRect;
            float cornerRadius = rangeSliderConfig.cornerRadius;
            canvas.drawRoundRect(labelRect, cornerRadius, cornerRadius, rangeSliderConfig.activeTrackPaint);
            float centerX = labelRect.centerX();
            // Baseline sits labelPadding below the box top plus the font's top magnitude, so the
            // text's tallest glyphs start exactly at the padding.
            float textY = labelRect.top + rangeSliderConfig.labelPadding + Math.abs(rangeSliderConfig.labelPaint.getFontMetricsInt().top);
            Paint labelPaint = rangeSliderConfig.labelPaint;
            canvas.drawText(rangeSliderConfig.labelText, centerX, textY, labelPaint);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY; for AT_MOST or UNSPECIFIED the width becomes padding
        // plus the suggested minimum, and any AT_MOST bound is not applied.
        if (widthMode != 1073741824) {
            width = getPaddingStart() + getSuggestedMinimumWidth() + getPaddingEnd();
        }
        RangeSliderConfig rangeSliderConfig = this.config;
        // A non-exact height is built from parts: space above the thumb, the tick rows, the thumb
        // diameter, the label and the padding.
        if (heightMode != 1073741824) {
            int paddingTop = getPaddingTop();
            int trackTop = (int) rangeSliderConfig.trackTop;
            int thumbRadius = (int) rangeSliderConfig.thumbRadius;
            // Room the track leaves above the thumb, e.g. trackTop 30 minus thumbRadius 12 gives
            // 18.
            int aboveThumb = trackTop - thumbRadius;
            int labelHeight;
            if (rangeSliderConfig.vertical) {
                Paint.FontMetricsInt fontMetricsInt = rangeSliderConfig.labelPaint.getFontMetricsInt();
                int textHeight = fontMetricsInt.bottom - fontMetricsInt.top;
                // Example: padding 4, text height 20, gap 6 and arrow 5 give 4*2+20+6+5 = 39.
                labelHeight = (int) rangeSliderConfig.labelPadding * 2 + textHeight + (int) rangeSliderConfig.labelGap + (int) rangeSliderConfig.arrowHeight;
            } else {
                labelHeight = aboveThumb;
            }
            // With no ticks (layoutDirty false) the tick row takes no height.
            int ticksHeight = !rangeSliderConfig.layoutDirty ? 0 : Math.max(rangeSliderConfig.tickHalfWidth + rangeSliderConfig.tickRadius, aboveThumb);
            int tickLabelsHeight;
            if (!rangeSliderConfig.labelsDirty) {
                tickLabelsHeight = 0;
            } else {
                Paint.FontMetricsInt tickFontMetricsInt = rangeSliderConfig.tickTextPaint.getFontMetricsInt();
                int tickTextHeight = tickFontMetricsInt.bottom - tickFontMetricsInt.top;
                tickLabelsHeight = (int) rangeSliderConfig.tickTextPadding + tickTextHeight;
                // When there are no tick marks, the tick text row is raised to at least the space
                // above the thumb.
                if (!rangeSliderConfig.layoutDirty) {
                    tickLabelsHeight = Math.max(tickLabelsHeight, aboveThumb);
                }
            }
            int thumbAndLabelHeight = thumbRadius * 2 + labelHeight;
            // Example with no ticks or tick text: max(0, 18) = 18, thumb 24 plus label 39 gives
            // 63, and paddingTop 8 brings the total to 89; paddingBottom 8 then makes height 97.
            int contentHeight = Math.max(ticksHeight + tickLabelsHeight, aboveThumb) + thumbAndLabelHeight + paddingTop;
            height = getPaddingBottom() + contentHeight;
        }
        int paddingStart = getPaddingStart();
        int paddingTop = getPaddingTop();
        int paddingEnd = getPaddingEnd();
        int paddingBottom = getPaddingBottom();
        RectF contentRect = rangeSliderConfig.trackBounds;
        // Content box inside the padding, e.g. width 300 with 16 padding on each side spans x 16
        // to 284; the three update calls that follow run after it holds the new size.
        contentRect.set(paddingStart, paddingTop, width - paddingEnd, height - paddingBottom);
        rangeSliderConfig.updateLabel();
        rangeSliderConfig.updateThumb();
        rangeSliderConfig.updateTrack();
        boolean layoutDirty = rangeSliderConfig.layoutDirty;
        RectF trackBoundsRect = rangeSliderConfig.trackBoundsRect;
        RectF thumbRect = rangeSliderConfig.thumbRect;
        float trackInset = rangeSliderConfig.trackInset;
        if (layoutDirty) {
            float tickTop = thumbRect.bottom + rangeSliderConfig.tickHalfWidth;
            // Tick row starts tickHalfWidth below the thumb's bottom, is inset by trackInset on
            // both sides, and is tickRadius tall.
            trackBoundsRect.set(contentRect.left + trackInset, tickTop, contentRect.right - trackInset, rangeSliderConfig.tickRadius + tickTop);
            if (rangeSliderConfig.layoutDirty && rangeSliderConfig.tickCount >= 1) {
                int tickCount = rangeSliderConfig.tickCount;
                // Arrays are reallocated on every measure pass; tickCount 1 gives step 0, a single
                // fraction of 0 and empty gap arrays.
                rangeSliderConfig.tickCoordinates = new float[tickCount];
                rangeSliderConfig.tickLabelCoordinates = new float[tickCount];
                rangeSliderConfig.tickTextCoordinates = new float[tickCount];
                // Example: tickCount 5 gives step 0.25 and fractions 0, 0.25, 0.5, 0.75, 1.
                float step = tickCount > 1 ? 1.0f / (tickCount - 1) : 0f;
                for (int index = 0; index < tickCount; index++) {
                    float fraction = index * step;
                    rangeSliderConfig.tickCoordinates[index] = fraction;
                    rangeSliderConfig.tickLabelCoordinates[index] = rangeSliderConfig.clampedThumbLeft(fraction);
                    rangeSliderConfig.tickTextCoordinates[index] = rangeSliderConfig.fractionToX(rangeSliderConfig.tickCoordinates[index]);
                }
                int gapCount = rangeSliderConfig.tickCount - 1;
                rangeSliderConfig.activeTickCoordinates = new float[gapCount];
                rangeSliderConfig.inactiveTickCoordinates = new float[gapCount];
                for (int index = 0; index < gapCount; index++) {
                    // Gap marks sit midway between ticks, e.g. step 0.25 gives 0.125, 0.375,
                    // 0.625, 0.875.
                    float fraction = step / 2 + index * step;
                    rangeSliderConfig.activeTickCoordinates[index] = fraction;
                    rangeSliderConfig.inactiveTickCoordinates[index] = rangeSliderConfig.clampedThumbLeft(fraction);
                }
            }
        }
        if (rangeSliderConfig.labelsDirty) {
            float tickTextPadding = rangeSliderConfig.tickTextPadding;
            // Tick text goes below the tick row when ticks exist, otherwise directly under the
            // thumb rect, with tickTextPadding added either way.
            float tickTextTop = (rangeSliderConfig.layoutDirty ? trackBoundsRect.bottom : thumbRect.bottom) + tickTextPadding;
            rangeSliderConfig.tickRect.set(contentRect.left + trackInset, tickTextTop, contentRect.right - trackInset, rangeSliderConfig.tickTextSize + tickTextTop);
        }
        setMeasuredDimension(width, height);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so pointer-indexed actions match no case; 0, 1, 2 and 3 are
        // MotionEvent DOWN, UP, MOVE and CANCEL.
        int action = event.getAction();
        RangeSliderConfig rangeSliderConfig = this.config;
        switch (action) {
            case 0:
                performClick();
                setPressed(true);
                // The spring heads to trackTop on press and back to 0 on release or cancel.
                rangeSliderConfig.springAnimation.animateToFinalPosition(rangeSliderConfig.trackTop);
                rangeSliderConfig.labelAnimator.cancel();
                // Copying vertical into rtl decides whether onDraw shows the label during this
                // press.
                rangeSliderConfig.rtl = rangeSliderConfig.vertical;
                // Full opacity (255) is restored on press, because labelAnimator is cancelled just
                // above.
                rangeSliderConfig.activeTrackPaint.setAlpha(Math.round(1.0f * 255));
                rangeSliderConfig.labelPaint.setAlpha(Math.round(1.0f * 255));
                rangeSliderConfig.postInvalidateCallback.invoke();
                rangeSliderConfig.setValueFromX(event.getX());
                invalidate();
                break;
            case 1:
            case 3:
                setPressed(false);
                rangeSliderConfig.springAnimation.animateToFinalPosition(0.0f);
                rangeSliderConfig.labelAnimator.start();
                break;
            case 2:
                rangeSliderConfig.setValueFromX(event.getX());
                invalidate();
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    public TooltipSeekBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public /* synthetic */ TooltipSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 swaps in a null attributeSet and mask bit 4 swaps in 0 for defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TooltipSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The config's redraw callback posts an invalidate, which can be called off the UI thread.
        this.config = new RangeSliderConfig(context, () -> { postInvalidate(); return Unit.INSTANCE; });
        this.configUpdater = new RangeSliderConfigUpdater(this.config);
        this.configHolder = new RangeSliderConfigHolder(this.config);
        // On API level 27 and below the view uses layer type 1, a software layer, for everything
        // drawn in onDraw.
        if (Build.VERSION.SDK_INT <= 27) {
            setLayerType(1, null);
        }
    }
}
