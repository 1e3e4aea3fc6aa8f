/*
 * Slider that draws a two-channel waveform and keeps a histogram's visible index range in step
 * with the renderer's bounds. When values are recomputed, it turns the distances on each side of
 * the centre into start and end indices, in stroke units offset by the configured origin. It then
 * reapplies the histogram's current data. Models are bound only while the view is visible.
 */
package widget.slider;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import audio.waveform.StereoWaveform;
import audio.waveform.model.StereoWaveformModel;

import app.view.ViewConfig;

import histogram.HistogramData;
import histogram.HistogramDataSet;

import java.util.Collection;
import java.util.List;

import layout.ConfigurableLayout;

public abstract class RangeBarView extends BaseSliderView {

    public HistogramDataSet dataSet;
    public final StereoWaveform drawState = new StereoWaveform(null, null, 3, null);

    static {
        new SliderDefaults(null);
    }

    public abstract ConfigurableLayout getRenderer();

    public RangeBarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void updateValues() {
        ViewConfig centerBoundLayout = getRenderer();
        RectF bounds = centerBoundLayout.bounds;
        // Distance from the left edge to the centre in pixels.
        float data = (bounds.width() * 0.5f) - bounds.left;
        ViewConfig centerBoundLayout2 = getRenderer();
        RectF bounds2 = centerBoundLayout2.bounds;
        // Space to the right of the centre minus one stroke, clamped at zero.
        float positiveMax = bounds2.right - (centerBoundLayout2.config.getStrokeExtent() + (bounds2.width() * 0.5f));
        if (positiveMax < 0.0f) {
            positiveMax = 0.0f;
        }
        // Example: bounds 0 to 400, stroke extent 10 and origin 0 give start 200/10 = 20 and end
        // (400 - 210)/10 = 19; the cast truncates toward zero.
        int origin = (int) ((data + getConfig().config.origin) / getConfig().getStrokeExtent());
        int origin2 = (int) ((positiveMax + getConfig().config.origin) / getConfig().getStrokeExtent());
        HistogramDataSet dataSet2 = this.dataSet;
        if (dataSet2 != null) {
            HistogramData plotData = dataSet2.histogram;
            plotData.startIndex = origin;
            plotData.endIndex = origin2;
            // With no values, only the indices change and no data is reapplied.
            if (!((Collection) plotData.values).isEmpty()) {
                plotData.setData(plotData.isHighlighted() ? plotData.highlighted : plotData.normal);
            }
        }
    }

    public final void bindModel(StereoWaveformModel model) {
        if (getVisibility() == 0) {
            StereoWaveform rangeBarState = this.drawState;
            List data = model.leftAmplitudes;
            rangeBarState.leftAmplitudes = data;
            List data2 = model.rightAmplitudes;
            rangeBarState.rightAmplitudes = data2;
            getRenderer().offset = model.offset;
            // Scale is in pixels: a scale factor of 0.5 with a 10 px extent gives 5.
            getRenderer().scale = model.scaleFactor * getConfig().getStrokeExtent();
            getConfig().alpha = model.alpha;
            // postInvalidate may be called from any thread; the redraw happens on the UI thread.
            postInvalidate();
        }
    }

    public final void setDataSet(HistogramDataSet amplitudes) {
        this.dataSet = amplitudes;
    }
}
