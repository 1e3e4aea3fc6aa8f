/*
 * Coroutine body for a flow builder. create binds the flow's FlowCollector into a fresh instance.
 * invokeSuspend then forwards every value of the view model's keepScreenOnFlow to that collector
 * and completes only when that flow ends.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Body of ActivityViewModel's flow: passes on every keep-screen-on value of the data store.
 */
public final class CollectThemeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Step of the state machine: 0 before the first run, 1 once emitAll has started.
     */
    public int label;
    public Object collector;
    public final ActivityViewModel viewModel;

    public CollectThemeLambda(ActivityViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CollectThemeLambda lambda = new CollectThemeLambda(viewModel, completion);
        // The builder passes its collector in only through create, so the state machine below
        // casts this field rather than a constructor argument.
        lambda.collector = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((CollectThemeLambda) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after a suspension lands in case 1
                // instead of starting emitAll a second time.
                label = 1;
                if (FlowKt.emitAll((FlowCollector) collector, viewModel.dataStore.keepScreenOnFlow, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means resume reached an instance that was never started through
                // invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
