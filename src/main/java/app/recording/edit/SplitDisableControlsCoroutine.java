/*
 * A two-argument suspend lambda whose first argument must be a Boolean. create copies the fragment
 * into a fresh instance and unboxes that Boolean into active. invoke builds such an instance and
 * runs it at once with Unit. The body calls setHistogramActive(active, false) on the fragment's
 * view model and never suspends. SplitEnableControlsCoroutine is identical except that it passes
 * true.
 */
package app.recording.edit;


import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplitDisableControlsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean active;
    public final SplitAudioFragment fragment;

    public SplitDisableControlsCoroutine(SplitAudioFragment splitAudioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splitAudioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SplitDisableControlsCoroutine splitDisableControlsCoroutine = new SplitDisableControlsCoroutine(this.fragment, continuation);
        // Throws ClassCastException if the argument is not a Boolean, and NullPointerException if
        // it is null, before the instance is returned.
        splitDisableControlsCoroutine.active = ((Boolean) obj).booleanValue();
        return splitDisableControlsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call, so concurrent invocations never share the active flag.
        return ((SplitDisableControlsCoroutine) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failed Result; Unit passes through, so invoke never
        // throws here.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean isActive = this.active;
        SplitAudioFragment splitAudioFragment = this.fragment;
        SplitAudioFragment.Companion splitAudioCompanion = SplitAudioFragment.Companion;
        // The second argument is fixed at false; a true value here gives the behaviour of
        // SplitEnableControlsCoroutine.
        splitAudioFragment.getViewModel().setHistogramActive(isActive, false);
        return Unit.INSTANCE;
    }
}
