/*
 * A ScrollView that, in its own draw pass, can paint a background drawable stretched to its full
 * width with the drawable's aspect ratio kept, and then clips the canvas to the band currently
 * scrolled into view. Whether the background is drawn depends only on backgroundResId not being
 * -1. The drawable itself is built lazily, the first time a draw reads it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ScrollView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.feedback2.DeferredValueProvider;

public final class ContentScrollView extends ScrollView {

    public final int backgroundResId;

    /**
     * Holds a kotlin Lazy of the Drawable, typed Object, so onDraw casts it on each use.
     */
    public final Object backgroundDrawable;

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        if (this.backgroundResId != -1) {
            Lazy drawableLazy = (Lazy) this.backgroundDrawable;
            // Height-to-width ratio in float, so integer division does not truncate it: a 400x200
            // drawable gives 0.5, and a 1080 px wide view then gets bounds 0..1080 by 0..540.
            float intrinsicHeight = (((Drawable) drawableLazy.getValue()).getIntrinsicHeight() * 1.0f) / ((Drawable) drawableLazy.getValue()).getIntrinsicWidth();
            ((Drawable) drawableLazy.getValue()).setBounds(0, 0, getWidth(), (int) (getWidth() * intrinsicHeight));
            ((Drawable) drawableLazy.getValue()).draw(canvas);
        }
        // Clip drawing to the currently visible area
        int scrollY = getScrollY() + 0;
        int width = getWidth();
        int scrollY2 = getScrollY();
        // With scrollY 300 and height 800 the clip is 0..width by 300..1100, the rows on screen
        // now in content coordinates.
        canvas.clipRect(0, scrollY, width, getHeight() + scrollY2);
    }

    @Override // android.widget.ScrollView, android.view.ViewGroup, android.view.View
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        int scrollY = getScrollY();
        // Needs at least one child: getChildAt(0) returns null on an empty ScrollView and this
        // call would throw.
        int height = getChildAt(0).getHeight();
        getHeight();
    }

    public ContentScrollView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ContentScrollView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ContentScrollView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0, so mask 6
        // from the one-argument constructor defaults both and mask 4 defaults only the style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ContentScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.backgroundResId = -1;
        // NONE mode takes no lock, so the drawable should be read only from the one thread that
        // draws.
        this.backgroundDrawable = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredValueProvider(this, 12));
    }
}
