/*
 * A suspend predicate over a SequencedState that yields true unless the state is an
 * InvalidSequence. Each invoke builds a new instance through create, stores the argument in state
 * and runs invokeSuspend with Unit. It never suspends, so the Boolean comes back at once.
 */
package app.datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IsNotFinalLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;

    public IsNotFinalLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps the state field from being shared between calls. An
        // argument that is not a SequencedState throws ClassCastException here.
        return ((IsNotFinalLambda) create((SequencedState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        IsNotFinalLambda isNotFinalLambda = new IsNotFinalLambda(2, continuation);
        isNotFinalLambda.state = obj;
        return isNotFinalLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here. The Unit that invoke passes goes straight through.
        kotlin.ResultKt.throwOnFailure(obj);
        // For example, a ValidSequence or LowestSequence.lowest gives true and an InvalidSequence
        // gives false. A null state also gives true, because instanceof is false for null.
        return Boolean.valueOf(!((SequencedState) this.state instanceof InvalidSequence));
    }
}
