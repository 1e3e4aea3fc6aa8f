/*
 * A suspend lambda taking a Unit event, which reads the current playback state from the view model
 * and passes it to handleSingleEvent. It then launches a RefreshRecordJob in the view model's
 * scope. The launch does not wait for the job, so invokeSuspend returns Unit at once and never
 * suspends. The job lives in viewModelScope, which is cancelled when the view model is cleared.
 */
package app.recording.edit;

import androidx.lifecycle.ViewModelKt;

import app.playback.state.PlaybackState;

import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplitInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplitAudioFragment fragment;

    public SplitInitCoroutine(SplitAudioFragment splitAudioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splitAudioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplitInitCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the argument to Unit makes a wrong event type fail here with ClassCastException.
        return ((SplitInitCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SplitAudioFragment splitAudioFragment = this.fragment;
        SplitAudioCompanion splitAudioCompanion = SplitAudioFragment.Companion;
        SplitAudioViewModel viewModel = splitAudioFragment.getViewModel();
        // The state is read once through playbackDelegate.stateHolder.stateSource.state; a value
        // that is not a PlaybackState throws ClassCastException.
        viewModel.handleSingleEvent((PlaybackState) viewModel.playbackDelegate.stateHolder.stateSource.state.getValue());
        // EmptyCoroutineContext adds nothing, so the job runs on the scope's own dispatcher. It
        // starts only after handleSingleEvent has returned.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshRecordJob(viewModel, null));
        return Unit.INSTANCE;
    }
}
