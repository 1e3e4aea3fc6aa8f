/*
 * A suspend lambda taking a Unit event, which calls release on the fragment's view model. It then
 * launches a SeekForwardJob in the view model's scope, using the scope field of the view model's
 * SessionStateHolder as extra context. It returns Unit immediately after the launch and never
 * suspends.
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

public final class SplitRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplitAudioFragment fragment;

    public SplitRefreshCoroutine(SplitAudioFragment splitAudioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splitAudioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplitRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument other than Unit throws ClassCastException here.
        return ((SplitRefreshCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SplitAudioFragment splitAudioFragment = this.fragment;
        SplitAudioCompanion splitAudioCompanion = SplitAudioFragment.Companion;
        SplitAudioViewModel viewModel = splitAudioFragment.getViewModel();
        // release runs before the launch, so SeekForwardJob starts only after it has returned.
        viewModel.release();
        // A dispatchers value of another type throws ClassCastException and skips the launch.
        SessionStateHolder sessionStateHolder = (SessionStateHolder) viewModel.dispatchers;
        // The scope field is passed as the context argument and combined with viewModelScope's
        // context; the job is still cancelled with that scope.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), sessionStateHolder.scope, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeekForwardJob(viewModel, null));
        return Unit.INSTANCE;
    }
}
