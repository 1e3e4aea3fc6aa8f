/*
 * Holds the suspended state of PlayerControlsCollector.emit, with the resume value in result and
 * the state-machine position in label, so that invokeSuspend can re-enter emit and pass itself as
 * the continuation.
 */
package app.merge.ui;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerControlsCollector collector;

    public FlowEmitContinuation(PlayerControlsCollector playerControlsCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = playerControlsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
