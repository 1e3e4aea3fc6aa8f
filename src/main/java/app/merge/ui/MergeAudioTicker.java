/*
 * Timer callbacks for the merge screen. onReset starts a coroutine that seeks the player to the
 * histogram's current position. onTimeUpdate formats a position with the fragment's record time
 * formatter and shows it in the time text.
 */
package app.merge.ui;

import android.widget.TextView;

import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

import app.audio.SessionStateHolder;
import app.playback.format.LongDurationFormatter;
import ticker.TimerListener;

public final class MergeAudioTicker implements TimerListener {
    public final MergeAudioFragment fragment;

    public MergeAudioTicker(MergeAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReset() {
        MergeAudioCompanion companion = MergeAudioFragment.Companion;
        MergeAudioFragment fragment = this.fragment;
        MergeAudioViewModel viewModel = fragment.getViewModel();
        // The position is read on the calling thread before the launch, so the seek uses the value
        // at reset time even if the histogram moves later.
        int position = fragment.getHistogramData().position;

        viewModel.getClass();
        // The seek runs in the view model's scope with the dispatchers' scope as context, and
        // starts right away.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), ((SessionStateHolder) viewModel.dispatchers).scope, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SeekToPositionTask(viewModel).invoke(position, (kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public final void onTimeUpdate(int positionMs) {
        MergeAudioCompanion companion = MergeAudioFragment.Companion;
        MergeAudioFragment fragment = this.fragment;
        TextView textView = fragment.getBinding().timeText;
        LongDurationFormatter longDurationFormatter = fragment.recordTimeFormatter;

        // recordTimeFormatter is set through RecordTimeFormatterBinder; a time update that comes
        // before that injection throws.
        if (longDurationFormatter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recordTimeFormatter");
            throw null;
        }

        textView.setText(longDurationFormatter.formatDuration(positionMs));
    }
}
