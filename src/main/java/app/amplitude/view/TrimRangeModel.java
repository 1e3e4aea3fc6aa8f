/*
 * Splits its bounds at a horizontal fraction into two rects and derives the bar height from the
 * left one, so layoutRects has to run before recalculateHeight.
 */
package app.amplitude.view;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.graphics.RectF;

import layout.CenteredLayout;

import app.ui.slider.SliderPainter;

public final class TrimRangeModel extends CenteredLayout {
    public final RectF leftRect;
    public final RectF rightRect;

    public TrimRangeModel(final SliderPainter config) {
        super(config);
        Intrinsics.checkNotNullParameter(config, "config");
        this.leftRect = new RectF();
        this.rightRect = new RectF();
    }

    // Splits the bounds at the given fraction into an upper left and a lower right half
    public final void layoutRects(final float fraction) {
        this.leftRect.set(this.bounds);
        final RectF leftRect = this.leftRect;
        // For example, bounds 0,0,200,100 and fraction 0.3 give leftRect 0,0,60,50 and rightRect
        // 60,50,200,100; the fraction is not clamped.
        leftRect.set(leftRect.left, leftRect.top, this.bounds.width() * fraction + this.bounds.left, this.bounds.height() / 2.0f + this.bounds.top);
        this.rightRect.set(this.bounds);
        final RectF rightRect = this.rightRect;
        rightRect.set(fraction * this.bounds.width() + this.bounds.left, this.bounds.bottom - this.bounds.height() / 2.0f, rightRect.right, rightRect.bottom);
    }

    @Override
    public final void recalculateHeight() {
        // Takes 70% of the left rect's height, floored at minHeight: a height of 50 gives 35,
        // raised to 40 when minHeight is 40; before layoutRects the height is 0, so minHeight
        // wins.
        this.scaledHeight = RangesKt.coerceAtLeast(this.leftRect.height() * 0.7f, this.config.config.minHeight);
    }
}
