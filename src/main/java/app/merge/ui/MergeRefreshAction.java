/*
 * Suspend lambda taking Unit for the given merge fragment. It copies the player's current
 * PlaybackState into the fragment's view model, then hands a ReadRecordingDurationTask to o1.a_2.A
 * with the view model's scope. Each invoke builds a fresh instance through create, so runs share
 * no coroutine state.
 */
package app.merge.ui;

import app.playback.state.PlaybackState;
import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

public final class MergeRefreshAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MergeAudioFragment fragment;

    public MergeRefreshAction(MergeAudioFragment mergeAudioFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = mergeAudioFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MergeRefreshAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((MergeRefreshAction) create((kotlin.Unit) unit, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view-model state
        // changes.
        kotlin.ResultKt.throwOnFailure(obj);
        MergeAudioCompanion companion = MergeAudioFragment.Companion;
        MergeAudioViewModel viewModel = this.fragment.getViewModel();
        // A one-time read of the state holder's current value; later player changes do not reach
        // setState through this line.
        viewModel.setState((PlaybackState) viewModel.playbackDelegate.player.stateHolder.state.getValue());
        // The scope passed is viewModelScope, which is cancelled when the view model is cleared
        // rather than when the fragment's view is destroyed.
        o1.a_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ReadRecordingDurationTask(viewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
