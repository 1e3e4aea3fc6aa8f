/*
 * Slider whose fraction stays at 0.5, so layoutThumb always centres the thumb horizontally.
 */
package ui.slider;

import app.ui.slider.SliderPainter;

public final class FixedSlider extends AbstractSlider {
    public final float fraction;

    @Override
    public final float getFraction() {
        return this.fraction;
    }

    public FixedSlider(SliderPainter sliderPainter) {
        super(sliderPainter);
        this.fraction = 0.5f;
    }
}
