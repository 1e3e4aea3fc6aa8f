/*
 * Keeps a clamped progress fraction and a fixed-width rect that setProgress moves sideways to
 * match it, leaving the rect's top and bottom as they were.
 */
package app.amplitude.view;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.graphics.RectF;

import app.ui.slider.SliderPainter;

import app.view.ViewConfig;

public final class PickerDrawingModel extends ViewConfig {
    public final RectF rect;
    public float progress;

    public PickerDrawingModel(final SliderPainter config) {
        super(config);
        Intrinsics.checkNotNullParameter(config, "config");
        // Starts at the middle, but rect stays empty until setProgress runs.
        this.progress = 0.5f;
        this.rect = new RectF();
    }

    public final void setProgress(final float progress) {
        this.progress = RangesKt.coerceIn(progress, 0.0f, 1.0f);
        // For example, bounds.left 10, width 200 and progress 0.25 give x 60; a tooltipTextSize of
        // 24 then spans 48 to 72.
        final float left = this.bounds.left + this.bounds.width() * this.progress;
        final float halfWidth = this.config.config.tooltipTextSize / 2.0f;
        this.rect.set(left - halfWidth, this.rect.top, left + halfWidth, this.rect.bottom);
    }
}
