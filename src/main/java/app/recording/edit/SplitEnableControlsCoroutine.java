/*
 * A two-argument suspend lambda whose first argument must be a Boolean. create copies the fragment
 * into a fresh instance and unboxes that Boolean into active. invoke builds such an instance and
 * runs it immediately with Unit. The body calls setHistogramActive(active, true) on the fragment's
 * view model and returns without suspending. SplitDisableControlsCoroutine is identical except
 * that it passes false.
 */
package app.recording.edit;


import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplitEnableControlsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean active;
    public final SplitAudioFragment fragment;

    public SplitEnableControlsCoroutine(SplitAudioFragment splitAudioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splitAudioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SplitEnableControlsCoroutine splitEnableControlsCoroutine = new SplitEnableControlsCoroutine(this.fragment, continuation);
        // The cast and unboxing fail with ClassCastException or NullPointerException for a
        // non-Boolean or null argument.
        splitEnableControlsCoroutine.active = ((Boolean) obj).booleanValue();
        return splitEnableControlsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on its own new instance, so one invocation's flag cannot leak into
        // another.
        return ((SplitEnableControlsCoroutine) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; the Unit passed by invoke always passes.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean isActive = this.active;
        SplitAudioFragment splitAudioFragment = this.fragment;
        SplitAudioFragment.Companion splitAudioCompanion = SplitAudioFragment.Companion;
        // Here true is the second argument, which is the only difference from
        // SplitDisableControlsCoroutine.
        splitAudioFragment.getViewModel().setHistogramActive(isActive, true);
        return Unit.INSTANCE;
    }
}
