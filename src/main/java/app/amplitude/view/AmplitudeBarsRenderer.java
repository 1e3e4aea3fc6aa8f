/*
 * Draws the cached amplitudes as rounded bars in the two bands of a TrimRangeModel. drawAmplitudes
 * steps x from the inherited layout's left bound and chooses a band by comparing x with the left
 * rect's right edge and the right rect's left edge. It passes the value to drawBar, which sizes
 * the bar and centres it vertically in that band.
 */
package app.amplitude.view;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import bars.AbstractBarsRenderer;

import app.ui.slider.SliderPainter;

import audio.waveform.MonoWaveform;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Iterator;

public final class AmplitudeBarsRenderer extends AbstractBarsRenderer {
    public final MonoWaveform amplitudesCache;
    public final TrimRangeModel drawingModel;

    public AmplitudeBarsRenderer(final SliderPainter config, final MonoWaveform amplitudesCache, final TrimRangeModel drawingModel) {
        super(config, amplitudesCache, drawingModel);
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(amplitudesCache, "amplitudesCache");
        Intrinsics.checkNotNullParameter(drawingModel, "drawingModel");
        this.amplitudesCache = amplitudesCache;
        this.drawingModel = drawingModel;
    }

    @Override
    public final void drawAmplitudes(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float left = this.layout.bounds.left;
        final Iterator iterator = this.amplitudesCache.amplitudes.iterator();
        while (iterator.hasNext()) {
            final float floatValue = ((Number)iterator.next()).floatValue();
            final TrimRangeModel drawingModel = this.drawingModel;
            this.painter.outlinePaint.setColor(drawingModel.getSpacing(left));
            // A bar that crosses the end of the left rect is not drawn
            if (!(left < drawingModel.leftRect.right && left + this.getBarWidth() > drawingModel.leftRect.right)) {
                if (left < drawingModel.leftRect.right) {
                    final Paint outlinePaint = this.painter.outlinePaint;
                    this.drawBar(canvas, floatValue, left, outlinePaint, true);
                }
                else if (left > drawingModel.rightRect.left) {
                    final Paint outlinePaint = this.painter.outlinePaint;
                    this.drawBar(canvas, floatValue, left, outlinePaint, false);
                }
            }
            // x advances for every value, drawn or not, so each amplitude keeps its own slot.
            left += this.painter.getStrokeExtent();
        }
    }

    public final void drawBar(final Canvas canvas, final float amplitude, final float x, final Paint paint, final boolean inLeftRect) {
        final TrimRangeModel drawingModel = this.drawingModel;
        RectF rect;
        if (inLeftRect) {
            rect = drawingModel.leftRect;
        }
        else {
            rect = drawingModel.rightRect;
        }
        // Clamped to the range from the bar width to the full scaled height: with scaledHeight
        // 100, amplitude 0.3 gives 30, 0 gives the bar width and 1.5 gives 100; coerceIn throws if
        // the bar width exceeds scaledHeight.
        final float scaledHeight = RangesKt.coerceIn(this.layout.scaledHeight * amplitude, this.getBarWidth(), this.layout.scaledHeight);
        final float top = rect.top;
        // Half the spare height goes above the bar: a rect height of 80 and a bar of 30 place the
        // bar 25 below rect.top.
        final float offset = (rect.height() - scaledHeight) / 2.0f;
        final float cornerRadius = this.getBarWidth() / 2.0f;
        canvas.drawRoundRect(x, offset + top, this.getBarWidth() + x, offset + top + scaledHeight, cornerRadius, cornerRadius, paint);
    }
}
