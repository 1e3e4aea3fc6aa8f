/*
 * A suspend lambda taking a Unit event, which sets the view model's muted state and refreshes the
 * histogram delegate with the split duration and a true flag. create keeps only the fragment, and
 * invoke runs a fresh instance at once. SplitHideControlsCoroutine mirrors it with false in both
 * calls.
 */
package app.recording.edit;


import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplitShowControlsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplitAudioFragment fragment;

    public SplitShowControlsCoroutine(SplitAudioFragment splitAudioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splitAudioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No argument state is kept, so every instance is interchangeable apart from its
        // continuation.
        return new SplitShowControlsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Unit event throws ClassCastException before the body runs.
        return ((SplitShowControlsCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SplitAudioFragment splitAudioFragment = this.fragment;
        SplitAudioCompanion splitAudioCompanion = SplitAudioFragment.Companion;
        SplitAudioViewModel viewModel = splitAudioFragment.getViewModel();
        // Set before the histogram update, so the update runs after the muted flag has changed.
        viewModel.setMuted(true);
        SplitHistogramDelegate histogramDelegate = viewModel.histogramDelegate;
        // The duration is read when the event is handled, and true matches the setMuted(true) call
        // above.
        histogramDelegate.update(viewModel.getSplitDuration(), true);
        return Unit.INSTANCE;
    }
}
