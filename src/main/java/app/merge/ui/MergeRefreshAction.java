package app.merge.ui;

import androidx.lifecycle.m0_2;
import app.playback.PlaybackState;
import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

/**
 * Copies the player's current state into the view model, then reads the recording duration.
 */
public final class MergeRefreshAction extends G9.j_2 implements N9.p_2 {
    public final MergeAudioFragment fragment;

    public MergeRefreshAction(MergeAudioFragment mergeAudioFragment, E9.e_2 continuation) {
        super(2, continuation);
        this.fragment = mergeAudioFragment;
    }

    @Override
    public final E9.e_2 create(Object obj, E9.e_2 continuation) {
        return new MergeRefreshAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((MergeRefreshAction) create((z9.L_2) unit, (E9.e_2) continuation)).invokeSuspend(z9.L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k0.b_2.Z(obj);
        MergeAudioCompanion companion = MergeAudioFragment.Companion;
        MergeAudioViewModel viewModel = this.fragment.getViewModel();
        // The state is set before the duration task exists, so that task follows it. A value that
        // is not a PlaybackState makes the cast throw.
        viewModel.setState((PlaybackState) viewModel.playbackDelegate.player.stateHolder.state.getValue());
        // Unlike the start and stop actions, no SessionStateHolder scope is passed here.
        o1.a_2.A(m0_2.g(viewModel), null, null, new ReadRecordingDurationTask(viewModel, null), 3);
        return z9.L_2.a;
    }
}
