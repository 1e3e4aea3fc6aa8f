package bars;

import android.graphics.Canvas;

import app.render.Renderer;
import app.ui.slider.SliderPainter;

import audio.waveform.MonoWaveform;

import layout.LayoutBase;

/**
 * Base of the renderers that draw a waveform as vertical bars: one bar per amplitude, laid out by
 * the layout (its bounds and the scaled bar height) with the painter's paints. A bar is
 * strokeWidth wide; bars are one stroke extent (bar plus gap) apart.
 */
public abstract class AbstractBarsRenderer implements Renderer {
    public final SliderPainter painter;
    public final MonoWaveform amplitudes;
    public final LayoutBase layout;

    public AbstractBarsRenderer(SliderPainter painter, MonoWaveform amplitudes, LayoutBase layout) {
        this.painter = painter;
        this.amplitudes = amplitudes;
        this.layout = layout;
    }

    public abstract void drawAmplitudes(Canvas canvas);

    @Override
    public void draw(Canvas canvas) {
        drawAmplitudes(canvas);
    }

    /** The width of one bar (the configured stroke width). */
    public final float getBarWidth() {
        return this.painter.config.strokeWidth;
    }
}
