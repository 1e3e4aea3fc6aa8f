/*
 * Links a SeekBar to a ProgressControlsView. Each progress change refreshes the played and
 * remaining time labels, and the touch start and stop calls toggle the view's tracking flag. The
 * seek callback runs only on release, so dragging updates the labels without seeking at every
 * step.
 */
package recorder.ui.bindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;
import android.widget.TextView;

import com.zenrolio.recorder.commons.ui.widgets.controls.ProgressControlsView;


import kotlin.Lazy;

import kotlin.reflect.KProperty;



public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ProgressControlsView controlsView;

    public ProgressSeekListener(ProgressControlsView progressControlsView) {
        this.controlsView = progressControlsView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ProgressControlsView controlsView = this.controlsView;
        // updateTime takes the new value and the previous label; its result becomes playedTime,
        // and the played label shows that text.
        controlsView.playedTime = controlsView.updateTime(progress, controlsView.playedTime);
        ((TextView) ((Lazy) controlsView.playedTextDelegate).getValue()).setText(controlsView.playedTime.formattedTime);
        boolean isForward = controlsView.isForward;
        // Forward mode shows the full duration, otherwise the time left
        ProgressLabel updateTime = controlsView.remainTime = controlsView.updateTime(isForward ? controlsView.duration : controlsView.duration - progress, controlsView.remainTime);
        TextView remainTextView = (TextView) ((Lazy) controlsView.remainTextDelegate).getValue();
        String formattedTime = updateTime.formattedTime;
        // Outside forward mode the remaining time gets a leading minus: duration 90 and progress
        // 30 send 60 to updateTime, and the label shows a minus sign before that text.
        remainTextView.setText(!isForward ? "-".concat(formattedTime) : formattedTime);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Set here and cleared in onStopTrackingTouch, so it is true only while the user holds the
        // thumb.
        this.controlsView.isTracking = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ProgressControlsView controlsView = this.controlsView;
        controlsView.isTracking = false;
        Function1 seekCallback = controlsView.seekCallback;
        if (seekCallback != null) {
            // No seek happens when no callback is set; the value passed is the bar's progress at
            // release.
            int progress = seekBar.getProgress();
            // The callback (the studio item's seek) gets the final progress.
            seekCallback.invoke(progress);
        }
    }
}
