/*
 * A horizontal RecyclerView that scrolls itself at a steady pace and swallows touch input. One
 * ValueAnimator, built in the constructor, runs linearly from 0 toward Integer.MAX_VALUE, or its
 * negative for right-to-left locales, and hands each update to a CarouselScrollListener holding
 * this view. Attaching to a window resets lastAnimatedValue and starts the animator from 0;
 * detaching cancels it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.animation.CarouselScrollListener;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

public final class WinBackFeaturesCarousel extends RecyclerView {

    public final ValueAnimator animator;

    /**
     * Reset to 0 on every attach because the animator then restarts from value 0.
     */
    public int lastAnimatedValue;

    public WinBackFeaturesCarousel(Context context) {
        this(context, null, 0, 6, null);
    }

    public WinBackFeaturesCarousel(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public WinBackFeaturesCarousel(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public WinBackFeaturesCarousel(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ValueAnimator valueAnimator = new ValueAnimator();
        Locale locale = Locale.getDefault();
        // Scroll forward in the reading direction of the current locale
        int direction = TextUtils.getLayoutDirectionFromLocale(locale) == 0 ? 1 : -1;
        // -Integer.MAX_VALUE still fits in an int, so the negated end value does not overflow.
        valueAnimator.setIntValues(0, direction * Integer.MAX_VALUE);
        // 8 ms per unit of value, about 1.7e10 ms in all, so the value moves by about 125 each
        // second and the run never ends in practice.
        valueAnimator.setDuration(MathKt.roundToLong(Integer.MAX_VALUE * 8.0f));
        // Linear timing keeps that rate constant from start to end.
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new CarouselScrollListener(this));
        this.animator = valueAnimator;
        // Orientation 0 is horizontal, and false keeps item order unreversed.
        setLayoutManager(new LinearLayoutManager(context, 0, false));
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lastAnimatedValue = 0;
        this.animator.start();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops updates while off screen; the next attach starts the animator again
        // from 0.
        this.animator.cancel();
    }

    // Consumes all touches so the carousel cannot be scrolled by hand
    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }
}
