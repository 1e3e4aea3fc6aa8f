package app.recording.edit;

import androidx.lifecycle.ViewModelKt;

import app.audio.SessionStateHolder;
import app.coroutines.ActivityFinder;
import app.ui.compat.FragmentViewCompatKt;

import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs without suspending. It releases first, then starts a job on the view model's scope and
 * returns Unit.
 */
public final class SplitRefreshCoroutine extends SuspendLambda implements Function2 {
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
        return ((SplitRefreshCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any view model work is done.
        FragmentViewCompatKt.throwIfFailure(obj);
        SplitAudioFragment splitAudioFragment = this.fragment;
        SplitAudioCompanion splitAudioCompanion = SplitAudioFragment.Companion;
        SplitAudioViewModel viewModel = splitAudioFragment.getViewModel();
        // Release runs before the launch, so the job never starts before the release.
        viewModel.release();
        // Cast assumes dispatchers is a SessionStateHolder. Any other type throws
        // ClassCastException here.
        SessionStateHolder sessionStateHolder = (SessionStateHolder) viewModel.dispatchers;
        // Unlike the launch in SplitInitCoroutine, the holder's scope is passed as the second
        // argument, with a different final flag.
        ActivityFinder.launch(ViewModelKt.getViewModelScope(viewModel), sessionStateHolder.scope, null, new SeekForwardJob(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
