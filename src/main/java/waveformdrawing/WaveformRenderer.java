package waveformdrawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.render.Renderer;
import app.ui.slider.SliderPainter;

import audio.waveform.StereoWaveform;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import layout.ConfigurableLayout;

/**
 * Draws PlayingHistogramView's waveform around the centre of the plot: the left amplitudes (in
 * time order) end at the centre, the right ones start there, one bar per amplitude, one stroke
 * extent apart, shifted by the layout's scroll (scale, in px). Each bar is centred vertically, as
 * tall as the amplitude times the layout's scaled height (at least one bar width), and coloured by
 * the layout's inset colour for its position and side.
 */
public final class WaveformRenderer implements Renderer {
    public final SliderPainter painter;
    public final StereoWaveform waveform;
    public final ConfigurableLayout layout;

    public WaveformRenderer(SliderPainter painter, StereoWaveform waveform, ConfigurableLayout layout) {
        Intrinsics.checkNotNullParameter(painter, "painter");
        Intrinsics.checkNotNullParameter(waveform, "waveform");
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.painter = painter;
        this.waveform = waveform;
        this.layout = layout;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF bounds = this.layout.bounds;
        float center = bounds.centerX() + this.layout.scale;
        float extent = this.painter.getStrokeExtent();
        List left = this.waveform.leftAmplitudes;
        int count = left.size();
        for (int i = 0; i < count; i++) {
            drawBar(canvas, ((Number) left.get(i)).floatValue(), center - (count - i) * extent, this.layout.getInset(count - 1 - i, true));
        }
        List right = this.waveform.rightAmplitudes;
        for (int i = 0; i < right.size(); i++) {
            drawBar(canvas, ((Number) right.get(i)).floatValue(), center + i * extent, this.layout.getInset(i, false));
        }
    }

    public final void drawBar(Canvas canvas, float amplitude, float x, int color) {
        RectF bounds = this.layout.bounds;
        // Bars outside the plot are skipped.
        if (x + this.painter.config.strokeWidth < bounds.left || x > bounds.right) {
            return;
        }
        float barWidth = this.painter.config.strokeWidth;
        float height = RangesKt.coerceIn(this.layout.scaledHeight * amplitude, barWidth, Math.max(barWidth, this.layout.scaledHeight));
        float top = bounds.top + (bounds.height() - height) / 2.0f;
        Paint paint = this.painter.outlinePaint;
        paint.setColor(color);
        float radius = barWidth / 2.0f;
        canvas.drawRoundRect(x, top, x + barWidth, top + height, radius, radius, paint);
    }
}
