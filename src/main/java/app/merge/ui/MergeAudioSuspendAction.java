/*
 * Suspending action that moves the fragment's histogram to an int position. create makes a fresh
 * instance for the same fragment and stores the position in it. invoke builds such an instance,
 * runs its body at once with Unit and returns Unit. invokeSuspend rethrows a failed result, then
 * sets the histogram position.
 */
package app.merge.ui;

import com.zenrolio.recorder.feature.merge.MergeAudioFragment;


public final class MergeAudioSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MergeAudioFragment this$0;
    /**
     * Filled in by create, before invokeSuspend reads it.
     */
    public int position;

    public MergeAudioSuspendAction(MergeAudioFragment mergeAudioFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = mergeAudioFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        MergeAudioSuspendAction suspendAction = new MergeAudioSuspendAction(this.this$0, continuation);
        // The position arrives boxed as a Number, so any numeric type is cut to an int; for
        // example, 12.9 becomes 12.
        suspendAction.position = ((Number) value).intValue();
        return suspendAction;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        int intValue = ((Number) value).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // A new instance is made for each call, so concurrent calls don't overwrite each other's
        // position.
        MergeAudioSuspendAction suspendAction = (MergeAudioSuspendAction) create(Integer.valueOf(intValue), continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body finishes without suspending, so its return value is not needed and Unit is
        // returned directly.
        suspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int position = this.position;
        MergeAudioCompanion companion = MergeAudioFragment.Companion;
        this.this$0.getHistogramData().setPosition(position);
        return kotlin.Unit.INSTANCE;
    }
}
