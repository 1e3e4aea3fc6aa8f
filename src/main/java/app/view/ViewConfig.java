/*
 * Pairs a required SliderPainter with its own mutable RectF bounds, which starts with all
 * coordinates at zero.
 */
package app.view;

import app.ui.slider.SliderPainter;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public class ViewConfig {
    public final SliderPainter config;
    public final RectF bounds;

    public ViewConfig(SliderPainter config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.bounds = new RectF();
    }
}
