/*
 * A suspend function of one Float that writes the split time factor into the TrimController's
 * SavedStateHandle under KEY_SPLIT_TIME_FACTOR. invoke creates a fresh instance through create,
 * which copies the argument into splitTimeFactor, and then runs invokeSuspend immediately. The
 * body has no suspension point, so each call stores once and returns Unit.
 */
package app.trim;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveSplitTimeFactorAction extends SuspendLambda implements Function2<Float, Continuation<? super Unit>, Object> {
    public float splitTimeFactor;
    public final TrimController trimController;

    public SaveSplitTimeFactorAction(TrimController trimController, Continuation continuation) {
        super(2, continuation);
        this.trimController = trimController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        SaveSplitTimeFactorAction saveSplitTimeFactorAction = new SaveSplitTimeFactorAction(this.trimController, continuation2);
        // The boxed argument is unboxed as a float; an argument that is not a Number throws
        // ClassCastException.
        saveSplitTimeFactorAction.splitTimeFactor = ((Number) obj).floatValue();
        return saveSplitTimeFactorAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Float f, Continuation<? super Unit> continuation2) {
        return ((SaveSplitTimeFactorAction) create(Float.valueOf(f.floatValue()), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption result before the state handle is written.
        kotlin.ResultKt.throwOnFailure(obj);
        this.trimController.savedStateHandle.set("KEY_SPLIT_TIME_FACTOR", new Float(this.splitTimeFactor));
        return Unit.INSTANCE;
    }
}
