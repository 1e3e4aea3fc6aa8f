/*
 * A suspend function of one Int that writes the split time into the TrimController's
 * SavedStateHandle under KEY_SPLIT_TIME. Each invoke makes a new instance through create, which
 * copies the argument into splitTime, and then runs the body directly. The body never suspends, so
 * a call returns Unit after a single store.
 */
package app.trim;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveSplitTimeAction extends SuspendLambda implements Function2<Integer, Continuation<? super Unit>, Object> {
    public int splitTime;
    public final TrimController trimController;

    public SaveSplitTimeAction(TrimController trimController, Continuation continuation) {
        super(2, continuation);
        this.trimController = trimController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        SaveSplitTimeAction saveSplitTimeAction = new SaveSplitTimeAction(this.trimController, continuation2);
        // The boxed argument is unboxed to int; a value that is not a Number throws
        // ClassCastException.
        saveSplitTimeAction.splitTime = ((Number) obj).intValue();
        return saveSplitTimeAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Integer num, Continuation<? super Unit> continuation2) {
        return ((SaveSplitTimeAction) create(Integer.valueOf(num.intValue()), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows here, so no value is stored in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.trimController.savedStateHandle.set("KEY_SPLIT_TIME", new Integer(this.splitTime));
        return Unit.INSTANCE;
    }
}
