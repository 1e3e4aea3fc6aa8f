package app.merge.ui;

import androidx.lifecycle.m0_2;
import app.audio.SessionStateHolder;
import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

/**
 * Calls start on the fragment's view model, then hands a SeekBackTask to the view model's scope.
 */
public final class MergeStartAction extends G9.j_2 implements N9.p_2 {
    public final MergeAudioFragment fragment;

    public MergeStartAction(MergeAudioFragment mergeAudioFragment, E9.e_2 continuation) {
        super(2, continuation);
        this.fragment = mergeAudioFragment;
    }

    @Override
    public final E9.e_2 create(Object obj, E9.e_2 continuation) {
        return new MergeStartAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((MergeStartAction) create((z9.L_2) unit, (E9.e_2) continuation)).invokeSuspend(z9.L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k0.b_2.Z(obj);
        MergeAudioCompanion companion = MergeAudioFragment.Companion;
        // The view model is looked up on each run rather than held.
        MergeAudioViewModel viewModel = this.fragment.getViewModel();
        // start is called before SeekBackTask is even built, so the task never comes first.
        viewModel.start();
        // The dispatchers field must be a SessionStateHolder, or this cast throws.
        o1.a_2.A(m0_2.g(viewModel), ((SessionStateHolder) viewModel.dispatchers).scope, null, new SeekBackTask(viewModel, null), 2);
        return z9.L_2.a;
    }
}
