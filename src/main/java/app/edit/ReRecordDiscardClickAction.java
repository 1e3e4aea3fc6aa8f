/*
 * Suspend lambda that logs a ReRecordScreenDiscardClick analytics event through the fragment's
 * analytics logger each time it runs. It never suspends and returns Unit. create and invoke follow
 * the same pattern as the other fragment actions.
 */
package app.edit;

import analytics.EditAnalytics;
import com.zenrolio.recorder.feature.edit.EditFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReRecordDiscardClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditFragment fragment;

    public ReRecordDiscardClickAction(EditFragment editFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = editFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReRecordDiscardClickAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to Unit, and the new instance's body runs immediately with Unit as its
        // result.
        return ((ReRecordDiscardClickAction) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // getAnalytics is cast to EditAnalytics, so any other analytics type makes this throw
        // ClassCastException.
        EditAnalytics editAnalytics = (EditAnalytics) this.fragment.getAnalytics();
        editAnalytics.logger.logEvent("ReRecordScreenDiscardClick");
        return Unit.INSTANCE;
    }
}
