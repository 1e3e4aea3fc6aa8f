/*
 * Coroutine body run on a Unit signal. It stops the split view model, then launches
 * SavedAudioViewModel in the view model's own scope, using the scope context taken from its
 * dispatchers. Because the job belongs to viewModelScope, it outlives this body and is cancelled
 * when the view model is cleared.
 */
package app.recording.edit;

import androidx.lifecycle.ViewModelKt;

import app.audio.SessionStateHolder;

import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplitAudioStartRecording extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplitAudioFragment fragment;

    public SplitAudioStartRecording(SplitAudioFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The Unit input carries no data, so create ignores it.
        return new SplitAudioStartRecording(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplitAudioStartRecording starter = (SplitAudioStartRecording) create((Unit) obj, (Continuation) obj2);
        // The body never suspends, so invoke returns Unit without waiting for the launched job.
        starter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SplitAudioCompanion splitAudioFragment = SplitAudioFragment.Companion;
        SplitAudioViewModel splitAudioViewModel = this.fragment.getViewModel();
        // stop runs before the launch, so the saving job starts only after stop has returned.
        splitAudioViewModel.stop();
        // The cast throws ClassCastException if dispatchers holds any type other than
        // SessionStateHolder.
        SessionStateHolder sessionStateHolder = (SessionStateHolder) splitAudioViewModel.dispatchers;
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(splitAudioViewModel), sessionStateHolder.scope, kotlinx.coroutines.CoroutineStart.DEFAULT, new SavedAudioViewModel(splitAudioViewModel, null));
        return Unit.INSTANCE;
    }
}
