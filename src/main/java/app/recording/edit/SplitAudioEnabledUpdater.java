/*
 * Coroutine body that copies each incoming boolean onto the save button's enabled state. create
 * unboxes the value into enabled, and invoke runs a fresh instance right away and returns Unit
 * without suspending.
 */
package app.recording.edit;

import com.zenrolio.recorder.feature.split.SplitAudioFragment;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplitAudioEnabledUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final SplitAudioFragment fragment;

    public SplitAudioEnabledUpdater(SplitAudioFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SplitAudioEnabledUpdater updater = new SplitAudioEnabledUpdater(this.fragment, completion);
        // A null value throws NullPointerException when unboxed, and a non-Boolean value throws
        // ClassCastException.
        updater.enabled = ((Boolean) obj).booleanValue();
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled = ((Boolean) obj).booleanValue();
        SplitAudioEnabledUpdater updater = (SplitAudioEnabledUpdater) create(Boolean.valueOf(enabled), (Continuation) obj2);
        // The body never suspends, so the button is updated on the calling thread before invoke
        // returns.
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, the exception is rethrown here and the
        // button is left as it was.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        SplitAudioFragment.Companion splitAudioFragment = SplitAudioFragment.Companion;
        // The fragment's view binding must be available whenever a value arrives, because it is
        // read on each call.
        this.fragment.getBinding().saveButton.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
