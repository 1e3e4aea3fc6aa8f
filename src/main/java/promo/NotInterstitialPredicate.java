/*
 * Predicate for takeWhile over dialog events: it answers true for every event except a
 * DismissEvent, so the collecting flow stops at the first dismissal.
 */
package promo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.dialog.DismissEvent;
import app.dialog.DialogEvent;
import app.ui.compat.FragmentViewCompatKt;

public final class NotInterstitialPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public NotInterstitialPredicate(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object dialogEvent, Object continuation) {
        return ((NotInterstitialPredicate) create((DialogEvent) dialogEvent, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation create) {
        NotInterstitialPredicate predicate;
        predicate = new NotInterstitialPredicate(2, create);
        // The event is kept on the new instance because invokeSuspend receives only the resume
        // result, not the event.
        predicate.value = obj;
        return predicate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(result);
        // Returns a boxed Boolean. For a DismissEvent it is false, and takeWhile then ends
        // collection without emitting that dismissal downstream.
        return !((DialogEvent) this.value instanceof DismissEvent);
    }

    public Object value;
}
