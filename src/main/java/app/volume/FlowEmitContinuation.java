/*
 * Holds the suspended state of PlayingStateCollector.emit. On resume, invokeSuspend saves the
 * result, sets the sign bit of label so label turns negative, and calls emit again with 0 and this
 * continuation.
 */
package app.volume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlayingStateCollector this$0;

    public FlowEmitContinuation(PlayingStateCollector playingStateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = playingStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(0, this);
    }
}
