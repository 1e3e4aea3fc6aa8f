/*
 * A suspend lambda taking a Unit event, which clears the view model's muted state and refreshes
 * the histogram delegate with the split duration and a false flag. It keeps no per-event state, so
 * create only copies the fragment. invoke runs a fresh instance at once without suspending.
 * SplitShowControlsCoroutine does the same with true in both calls.
 */
package app.recording.edit;


import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplitHideControlsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplitAudioFragment fragment;

    public SplitHideControlsCoroutine(SplitAudioFragment splitAudioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splitAudioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The Unit argument is not stored, since the body uses only the fragment.
        return new SplitHideControlsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Unit first argument throws ClassCastException before anything runs.
        return ((SplitHideControlsCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SplitAudioFragment splitAudioFragment = this.fragment;
        SplitAudioCompanion splitAudioCompanion = SplitAudioFragment.Companion;
        SplitAudioViewModel viewModel = splitAudioFragment.getViewModel();
        // The muted flag is written before the histogram update, so the update runs after the
        // state has changed.
        viewModel.setMuted(false);
        SplitHistogramDelegate splitHistogramDelegate = viewModel.histogramDelegate;
        // The duration is read at the time the event arrives, and the false flag matches the
        // setMuted(false) call above.
        splitHistogramDelegate.update(viewModel.getSplitDuration(), false);
        return Unit.INSTANCE;
    }
}
