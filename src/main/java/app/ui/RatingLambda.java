/*
 * Coroutine body that a view model launches in its scope. invokeSuspend calls viewModel.handle
 * once, passing itself as the continuation. It completes with Unit when handle returns directly or
 * when handle later resumes it.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started by ActivityViewModel in its view-model scope: hands the start-up work (remote config,
 * installed version, rating timer) to the view model's event handler and waits for it.
 */
public final class RatingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the call to handle, 1 after it; on resume this value is what stops the call from
     * running again.
     */
    public int label;
    public final ActivityViewModel viewModel;

    public RatingLambda(ActivityViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept, because each run needs only the view model.
        return new RatingLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RatingLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before handle so that, if handle suspends, the resume enters case 1 and only
                // checks for a failure.
                label = 1;
                if (viewModel.handle(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
