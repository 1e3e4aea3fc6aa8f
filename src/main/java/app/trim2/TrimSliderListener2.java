/*
 * Tracks slider drags for the trim screen. It sets the view model's isDragging flag while a drag
 * is in progress and ignores plain position changes.
 */
package app.trim2;

import com.zenrolio.recorder.feature.trim.TrimFragment;

import ticker.SliderListener;

public final class TrimSliderListener2 implements SliderListener {
    public final TrimFragment trimFragment;

    public TrimSliderListener2(TrimFragment trimFragment) {
        this.trimFragment = trimFragment;
    }

    @Override
    public final void onDragStopped() {
        TrimCompanion companion = TrimFragment.Companion;
        // Cleared on drag stop; nothing else here resets it.
        trimFragment.getViewModel().isDragging = false;
    }

    @Override
    public final void onPositionChanged(float position) {
    }

    @Override
    public final void onDragStarted() {
        TrimCompanion companion = TrimFragment.Companion;
        // Set on drag start and held until onDragStopped runs.
        trimFragment.getViewModel().isDragging = true;
    }
}
