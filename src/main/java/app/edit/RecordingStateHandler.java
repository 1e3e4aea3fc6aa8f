/*
 * Coroutine body that updates the edit screen's controls for each playback state it receives.
 * During a PlayingState, the record controls and toolbar are disabled and the play button is
 * reset. Any other state enables them again and resets the play button only if it is toggled.
 */
package app.edit;

import app.playback.state.PlaybackState;
import app.playback.state.PlayingState;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.feature.edit.EditFragment;
import com.zenrolio.recorder.feature.edit.databinding.FragmentRecordEditBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecordingStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final EditFragment fragment;

    public RecordingStateHandler(EditFragment editFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = editFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecordingStateHandler recordingStateHandler = new RecordingStateHandler(this.fragment, continuation);
        // The incoming state is stored on the new instance, because invokeSuspend reads it from
        // this field and not from its argument.
        recordingStateHandler.state = obj;
        return recordingStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value must be a PlaybackState, or this cast fails.
        RecordingStateHandler recordingStateHandler = (RecordingStateHandler) create((PlaybackState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recordingStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Any state that is not a PlayingState, null included, takes the enabling branch.
        boolean z = this.state instanceof PlayingState;
        EditCompanion editCompanion = EditFragment.Companion;
        EditFragment editFragment = this.fragment;
        if (z) {
            FragmentRecordEditBinding binding = editFragment.getBinding();
            binding.recordControls.setButtonsEnabled(false);
            binding.player.resetPlayButton();
            editFragment.setToolbarEnabled(false);
        } else {
            FragmentRecordEditBinding binding2 = editFragment.getBinding();
            binding2.recordControls.setButtonsEnabled(true);
            PlayerControlsView player = binding2.player;
            // On this path the play button is reset only if it is toggled.
            if (player.getPlayButton().toggled) {
                player.resetPlayButton();
            }
            editFragment.setToolbarEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
