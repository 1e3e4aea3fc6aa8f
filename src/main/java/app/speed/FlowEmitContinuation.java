/*
 * Suspension state for PlayerControlsFlowFilter.emit. Resuming hands the result back into emit
 * with this same object.
 */
package app.speed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public final PlayerControlsFlowFilter collector;
    public int label;

    public FlowEmitContinuation(PlayerControlsFlowFilter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells emit this call is a resumption, so it reads its
        // state from this object instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
