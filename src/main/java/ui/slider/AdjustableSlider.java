/*
 * Slider whose fraction can change after layout; setFraction clamps the value to 0..1, so 1.5 is
 * stored as 1.
 */
package ui.slider;

import kotlin.ranges.RangesKt;

import app.ui.slider.SliderPainter;

public class AdjustableSlider extends AbstractSlider {
    public float fraction;

    @Override
    public final float getFraction() {
        return this.fraction;
    }

    public AdjustableSlider(SliderPainter sliderPainter) {
        super(sliderPainter);
    }

    public final void setFraction(float f) {
        this.fraction = RangesKt.coerceIn(f, 0.0f, 1.0f);
        // Only the x position is recomputed from the current bounds, and the thumb's top and
        // bottom are kept, so layoutThumb must have run first to set them.
        float left = this.bounds.left;
        float x = (this.fraction * this.bounds.width()) + left;
        this.thumbRect.set(x, this.thumbRect.top, x, this.thumbRect.bottom);
    }
}
