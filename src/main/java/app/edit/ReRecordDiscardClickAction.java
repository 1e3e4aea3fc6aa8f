package app.edit;

import analytics.EditAnalytics;
import com.zenrolio.recorder.feature.edit.EditFragment;
import app.ui.compat.FragmentViewCompatKt;
import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation2;
import events.ActivityFinder;
import functions.Function2;
import app.coroutines.CoroutineSingletons;

/**
 * Coroutine body, invoked with a Unit argument, that logs the re-record screen discard click to
 * analytics.
 */
public final class ReRecordDiscardClickAction extends SuspendLambda implements Function2 {
    public final EditFragment fragment;

    public ReRecordDiscardClickAction(EditFragment editFragment, Continuation2 continuation) {
        this.fragment = editFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ReRecordDiscardClickAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a fresh instance through create(), so no state carries over between
        // clicks. The value must be a Unit or the cast throws.
        return ((ReRecordDiscardClickAction) create((Unit) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before logging, so a failed result stops the body without an event being sent.
        FragmentViewCompatKt.throwIfFailure(result);
        EditAnalytics editAnalytics = (EditAnalytics) this.fragment.getAnalytics();
        ActivityFinder.logEvent(editAnalytics.kind, "ReRecordScreenDiscardClick");
        return Unit.INSTANCE;
    }
}
