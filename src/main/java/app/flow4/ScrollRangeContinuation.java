/*
 * Copies a start and end position pair into the TrimPickerController's shared ScrollRange and
 * returns that object, as a three-argument suspend lambda that finishes without suspending.
 */
package app.flow4;

import app.picker.ScrollRange;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ScrollRangeContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int I$0;
    public int I$1;
    public final TrimPickerController this$0;

    public ScrollRangeContinuation(TrimPickerController trimPickerController, Continuation continuation) {
        super(3, continuation);
        this.this$0 = trimPickerController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int start = ((Number) obj).intValue();
        int end = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        // Each call runs on a fresh instance holding its two ints, so calls do not share I$0 and
        // I$1, though all of them write the same ScrollRange.
        ScrollRangeContinuation rangeContinuation = new ScrollRangeContinuation(this.this$0, continuation);
        rangeContinuation.I$0 = start;
        rangeContinuation.I$1 = end;
        return rangeContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; otherwise invoke(2000, 9000), for example,
        // leaves state.start at 2000 and state.end at 9000.
        kotlin.ResultKt.throwOnFailure(obj);
        int i2 = this.I$0;
        int i4 = this.I$1;
        ScrollRange scrollRange = this.this$0.state;
        scrollRange.start = i2;
        scrollRange.end = i4;
        return scrollRange;
    }
}
