/*
 * Slider that shows a single-channel waveform as bars and can scroll to a bar derived from a
 * value. Its capacity, the number of bars that fit the renderer's width, is pushed to a
 * CapacityObserver whenever the base view recomputes values. When the view is not laid out yet,
 * scrolling waits for a one-shot layout listener.
 */
package widget.slider;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.slider.SliderPainter;

import audio.waveform.MonoWaveform;
import audio.waveform.model.MonoWaveformModel;

import capacity.CapacityObserver;

import java.util.List;

import layout.CenteredLayout;

public abstract class ItemSliderView extends BaseSliderView {

    public CapacityObserver capacityListener;
    public final MonoWaveform renderState = new MonoWaveform(null, 1, null);

    public abstract CenteredLayout getRenderer();

    public ItemSliderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void updateValues() {
        CapacityObserver listener = this.capacityListener;
        if (listener != null) {
            // Runs after each size change through onSizeChanged, so the observer gets the new
            // capacity.
            listener.onCapacityChanged(getItemCount());
        }
    }

    // Number of bars that fit into the renderer's width, zero when it can't be computed
    public final int getItemCount() {
        SliderPainter config = getConfig();
        // Example: a 300 px width with a 12 px extent gives 25; 0/0 is NaN and yields 0, and
        // negative results are clamped to 0.
        Float valueOf = Float.valueOf(getRenderer().bounds.width() / config.getStrokeExtent());
        if (Float.isNaN(valueOf.floatValue())) {
            valueOf = null;
        }
        return valueOf != null ? Math.max(0, kotlin.math.MathKt.roundToInt(valueOf)) : 0;
    }

    public final void bindModel(MonoWaveformModel model) {
        // 0 is View.VISIBLE; when the view is invisible or gone the model is dropped, not kept for
        // later.
        if (getVisibility() == 0) {
            MonoWaveform sliderItemState = this.renderState;
            List data = model.amplitudes;
            sliderItemState.amplitudes = data;
            postInvalidate();
        }
    }

    public final void setValue(int i) {
        // Zero and negative values are ignored.
        if (i > 0) {
            // Before layout the item count is not meaningful, so the scroll is deferred to the
            // next layout pass.
            if (!isLaidOut() || isLayoutRequested()) {
                addOnLayoutChangeListener(new ScrollToPositionListener(i, this));
                return;
            }
            // Each bar covers 50 units: 1230 gives bar 24, which scrolls only if at least 25 bars
            // fit, and 1 to 49 give bar 0.
            int barIndex = i / 50;
            if (barIndex < getItemCount()) {
                getRenderer().scrollToBar(barIndex);
                onValueChanged();
            }
        }
    }

    public void onValueChanged() {
    }

    public final void setListener(CapacityObserver handler) {
        this.capacityListener = handler;
    }
}
