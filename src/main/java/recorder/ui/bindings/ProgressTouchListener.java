package recorder.ui.bindings;

import android.view.MotionEvent;
import android.view.View;

import com.zenrolio.recorder.commons.ui.widgets.controls.ProgressControlsView;

/**
 * Touch listener of a ProgressControlsView: a press remembers the seek bar's progress, and every
 * touch event goes to the view's onProgressTouchListener when one is set.
 */
public final class ProgressTouchListener implements View.OnTouchListener {
    public final ProgressControlsView controlsView;

    public ProgressTouchListener(ProgressControlsView controlsView) {
        this.controlsView = controlsView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            controlsView.lastProgress = controlsView.getSeekBar().getProgress();
        }
        if (controlsView.onProgressTouchListener != null) {
            controlsView.onProgressTouchListener.invoke(event);
        }
        // Not consumed, so the view's own handling goes on.
        return false;
    }
}
