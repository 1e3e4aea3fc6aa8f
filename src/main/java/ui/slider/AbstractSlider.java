package ui.slider;

import kotlin.jvm.internal.Intrinsics;

import app.ui.slider.SliderPainter;

import app.view.ViewConfig;

import android.graphics.RectF;

public abstract class AbstractSlider extends ViewConfig {
    public final RectF thumbRect;

    public abstract float getFraction();

    public AbstractSlider(SliderPainter sliderPainter) {
        super(sliderPainter);
        this.thumbRect = new RectF();
    }

    /**
     * Copies the given area into the inherited bounds, then places the thumb at left plus fraction
     * times width as a zero-width line spanning the full height. E.g. left 10, width 200 and
     * fraction 0.25 give x = 60.
     */
    public final void layoutThumb(RectF availableDrawArea) {
        Intrinsics.checkNotNullParameter(availableDrawArea, "availableDrawArea");
        RectF bounds = this.bounds;
        bounds.set(availableDrawArea);
        float left = bounds.left;
        float width = bounds.width();
        float x = left + (getFraction() * width);
        this.thumbRect.set(x, bounds.top, x, bounds.bottom);
    }
}
