/*
 * The base for slider layouts, which keeps a scaled height that starts at twice the config's
 * minHeight.
 */
package layout;

import kotlin.ranges.RangesKt;

import app.ui.slider.SliderPainter;

import app.view.ViewConfig;

public abstract class LayoutBase extends ViewConfig {
    public float scaledHeight;

    static {
        new LayoutDefaults(null);
    }

    public LayoutBase(SliderPainter config) {
        super(config);
        this.scaledHeight = 2 * config.config.minHeight;
    }

    public void recalculateHeight() {
        // The height becomes 70% of the bounds height, but never less than minHeight. For example,
        // bounds 40 high with minHeight 30 give max(28, 30) = 30.
        this.scaledHeight = RangesKt.coerceAtLeast(this.bounds.height() * 0.7f, this.config.config.minHeight);
    }
}
