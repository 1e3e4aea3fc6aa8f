/*
 * Turns a long press on the time controls into a start or end flag, chosen by the view where the
 * touch began.
 */
package recorder.ui.bindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zenrolio.recorder.commons.ui.widgets.controls.TimeControlsView;

public final class TimeControlsLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final TimeControlsView controls;

    public TimeControlsLongPressListener(TimeControlsView timeControlsView) {
        this.controls = timeControlsView;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onLongPress(e);
        View touchTarget = this.controls.touchTarget;
        // Without a recorded touch target a long press changes nothing. The reduce button sets
        // startState to true, and any other target sets endState.
        if (touchTarget != null) {
            if (Intrinsics.areEqual(touchTarget, this.controls.getBinding().reduceButton)) {
                this.controls.startState.setValue(Boolean.TRUE);
            } else {
                this.controls.endState.setValue(Boolean.TRUE);
            }
        }
    }
}
