/*
 * Feeds timer events into the edit view model. A reset launches a playback position update. A time
 * update moves the sound recorder's amplitude marker and seeks the player to the matching
 * fraction. Time updates need the view model's soundRecorder to be set, or reading it throws.
 */
package app.edit;

import androidx.lifecycle.ViewModelKt;

import app.recorder.edit.AbstractSoundRecorder;
import app.result.FragmentArgumentDelegate;
import app.timing2.PlayerController;
import com.zenrolio.recorder.feature.edit.EditFragment;
import ticker.TimerListener;

import kotlin.jvm.internal.Intrinsics;

public final class RecorderProgressListener implements TimerListener {
    public final EditFragment fragment;

    public RecorderProgressListener(EditFragment editFragment) {
        this.fragment = editFragment;
    }

    @Override
    public final void onReset() {
        EditCompanion editCompanion = EditFragment.Companion;
        EditViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // Launched in the view model's scope, so onReset returns at once and the work stops when
        // the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdatePlaybackPosition(viewModel, null));
    }

    @Override
    public final void onTimeUpdate(int i) {
        double d;
        EditCompanion editCompanion = EditFragment.Companion;
        EditFragment editFragment = this.fragment;
        // The guard keeps a zero duration from being divided by, and the fraction is then 0; a
        // tick of 1000 ms in a 4000 ms source gives 0.25.
        if (editFragment.getRecordingSource().getDuration() > 0) {
            d = (double) i / editFragment.getRecordingSource().getDuration();
        } else {
            d = 0.0d;
        }
        EditViewModel viewModel = editFragment.getViewModel();
        PlayerController playerController = viewModel.player;
        // Only an exact end, where the tick equals the duration, takes the relative path: the
        // amplitude is set as the fraction 1.0 and the player seeks to 1.0.
        if (d == 1.0d) {
            AbstractSoundRecorder abstractSoundRecorder = viewModel.soundRecorder;
            if (abstractSoundRecorder != null) {
                abstractSoundRecorder.setRelativeAmplitude(d);
                FragmentArgumentDelegate.seekTo(playerController, d);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("soundRecorder");
                throw null;
            }
        }
        // soundRecorder acts as a late-set property: reading it while it is still null throws
        // UninitializedPropertyAccessException.
        AbstractSoundRecorder abstractSoundRecorder2 = viewModel.soundRecorder;
        if (abstractSoundRecorder2 != null) {
            // Elsewhere the amplitude takes the raw tick, and the seek fraction uses the
            // recorder's own length, not the source duration: a tick of 1000 against a length of
            // 5000 seeks to 0.2.
            abstractSoundRecorder2.setAmplitude(i);
            AbstractSoundRecorder abstractSoundRecorder3 = viewModel.soundRecorder;
            if (abstractSoundRecorder3 != null) {
                FragmentArgumentDelegate.seekTo(playerController, (double) i / abstractSoundRecorder3.recordParts.getLength());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("soundRecorder");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("soundRecorder");
            throw null;
        }
    }
}
