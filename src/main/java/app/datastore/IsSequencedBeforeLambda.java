/*
 * A suspend predicate that asks whether a candidate state comes at or before a fixed reference
 * state. Only a ValidSequence whose sequence is no greater than the reference's sequence gives
 * true. The create method copies the reference into a new instance, which holds the candidate, and
 * invoke runs it at once with Unit.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IsSequencedBeforeLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object candidate;
    public final SequencedState reference;

    public IsSequencedBeforeLambda(SequencedState sequencedState, Continuation continuation) {
        super(2, continuation);
        this.reference = sequencedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        IsSequencedBeforeLambda isSequencedBeforeLambda = new IsSequencedBeforeLambda(this.reference, continuation);
        isSequencedBeforeLambda.candidate = obj;
        return isSequencedBeforeLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsSequencedBeforeLambda) create((SequencedState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SequencedState sequencedState = (SequencedState) this.candidate;
        if (sequencedState instanceof ValidSequence) {
            // With a reference sequence of 5, a ValidSequence of 5 or 3 gives true and one of 6
            // gives false. LowestSequence.lowest, with sequence -1, gives false because it is not
            // a ValidSequence. A null candidate also gives false.
            if (sequencedState.sequence <= this.reference.sequence) {
                z = true;
                return Boolean.valueOf(z);
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}
