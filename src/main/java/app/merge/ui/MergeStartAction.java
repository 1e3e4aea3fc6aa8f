/*
 * Suspend lambda taking Unit that calls start on the merge fragment's view model. It then hands a
 * SeekBackTask to o1.a_2.A, passing the view-model scope and the dispatchers' scope. Each invoke
 * runs a fresh copy made by create.
 */
package app.merge.ui;

import app.audio.SessionStateHolder;
import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

public final class MergeStartAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MergeAudioFragment fragment;

    public MergeStartAction(MergeAudioFragment mergeAudioFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = mergeAudioFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MergeStartAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((MergeStartAction) create((kotlin.Unit) unit, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MergeAudioCompanion companion = MergeAudioFragment.Companion;
        MergeAudioViewModel viewModel = this.fragment.getViewModel();
        viewModel.start();
        // viewModel.dispatchers must be a SessionStateHolder, or the cast throws
        // ClassCastException. start has already returned before this call is made.
        o1.a_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), ((SessionStateHolder) viewModel.dispatchers).scope, null, new SeekBackTask(viewModel, null), 2);
        return kotlin.Unit.INSTANCE;
    }
}
