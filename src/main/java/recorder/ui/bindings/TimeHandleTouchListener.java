package recorder.ui.bindings;

import android.view.MotionEvent;
import android.view.View;

import com.zenrolio.recorder.commons.ui.widgets.controls.TimeControlsView;

/**
 * Shared touch listener of a TimeControlsView's two handles: remembers the touched handle for the
 * long-press listener, feeds the gesture detector, and on release clears the held state.
 */
public final class TimeHandleTouchListener implements View.OnTouchListener {
    public final TimeControlsView controls;

    public TimeHandleTouchListener(TimeControlsView controls) {
        this.controls = controls;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            controls.touchTarget = view;
        }
        controls.gestureDetector.onTouchEvent(event);
        // A long press holds its handle's state until the finger lifts.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            controls.startState.setValue(Boolean.FALSE);
            controls.endState.setValue(Boolean.FALSE);
            controls.touchTarget = null;
        }
        // Not consumed, so the handle's click still fires.
        return false;
    }
}
