/*
 * Coroutine body that shows each incoming string in the name view. create stores the value without
 * its type in name, invoke casts it to String and runs a fresh instance at once, and invokeSuspend
 * passes it to nameView.
 */
package app.recording.edit;

import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplitAudioNameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object name;
    public final SplitAudioFragment fragment;

    public SplitAudioNameUpdater(SplitAudioFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SplitAudioNameUpdater updater = new SplitAudioNameUpdater(this.fragment, completion);
        updater.name = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String value throws ClassCastException here. Null passes the cast and reaches
        // setName.
        SplitAudioNameUpdater updater = (SplitAudioNameUpdater) create((String) obj, (Continuation) obj2);
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, the exception is rethrown here and the name
        // view is not touched.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = (String) this.name;
        SplitAudioCompanion splitAudioFragment = SplitAudioFragment.Companion;
        // The string reaches setName unchanged, with no trimming or formatting.
        this.fragment.getBinding().nameView.setName(str);
        return Unit.INSTANCE;
    }
}
