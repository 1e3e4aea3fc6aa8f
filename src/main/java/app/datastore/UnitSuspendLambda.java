/*
 * A suspend function of a FlowCollector that does nothing and completes with Unit. Each invoke
 * creates a new instance, runs invokeSuspend with Unit and returns Unit without suspending. The
 * collector argument is only cast and is never stored or used.
 */
package app.datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public UnitSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UnitSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a FlowCollector throws ClassCastException here.
        UnitSuspendLambda unitSuspendLambda = (UnitSuspendLambda) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body only rethrows a failure. With Unit as input it returns Unit, so invoke's result
        // does not depend on this call.
        unitSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
