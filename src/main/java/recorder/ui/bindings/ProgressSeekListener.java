package recorder.ui.bindings;

import app.flow2.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;
import android.widget.TextView;

import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;
import com.zenrolio.recorder.commons.ui.widgets.controls.ProgressControlsView;

import app.audio.studio.AudioItemViewModel;
import app.audio.studio.ItemSelectEffect;

import lang.LazyValue;

import kotlin.reflect.KProperty;


import text.FlowHelper;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ProgressControlsView controlsView;

    public ProgressSeekListener(ProgressControlsView progressControlsView) {
        this.controlsView = progressControlsView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ProgressControlsView controlsView = this.controlsView;
        // Played time follows the seek position directly; the previous label is handed back to
        // updateTime along with the new position.
        controlsView.playedTime = controlsView.updateTime(progress, controlsView.playedTime);
        ((TextView) ((LazyValue) controlsView.playedTextDelegate).getValue()).setText(controlsView.playedTime.formattedTime);
        boolean isForward = controlsView.isForward;
        // Forward mode shows the full duration, otherwise the time left
        ProgressLabel updateTime = controlsView.remainTime = controlsView.updateTime(isForward ? controlsView.duration : controlsView.duration - progress, controlsView.remainTime);
        TextView remainTextView = (TextView) ((LazyValue) controlsView.remainTextDelegate).getValue();
        String formattedTime = updateTime.formattedTime;
        // Only the countdown form gets a leading minus; forward mode shows the duration unsigned.
        remainTextView.setText(!isForward ? FlowHelper.concat("-", formattedTime) : formattedTime);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Stays true while the user drags and is cleared again in onStopTrackingTouch.
        this.controlsView.isTracking = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ProgressControlsView controlsView = this.controlsView;
        // The seek is reported once, on release, rather than on every progress change; nothing is
        // sent when no seekCallback is set.
        controlsView.isTracking = false;
        CallbackDispatcher seekCallback = controlsView.seekCallback;
        if (seekCallback != null) {
            int progress = seekBar.getProgress();
            KProperty[] properties = AudioItemViewHolder.bindingProperties;
            // The callback target must be an AudioItemViewModel; the effect carries the final
            // progress and runs in that model's viewModelScope.
            AudioItemViewModel audioItemViewModel = (AudioItemViewModel) seekCallback.target;
            ItemSelectEffect effect = new ItemSelectEffect(audioItemViewModel, progress, null);
            kotlinx.coroutines.BuildersKt.launch(audioItemViewModel.viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        }
    }
}
