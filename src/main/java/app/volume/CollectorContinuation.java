package app.volume;

import app.continuation.Continuation2;
import app.suspend.ContinuationBase;

public final class CollectorContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final ControlsVisibilityCollector collector;

    public CollectorContinuation(ControlsVisibilityCollector collector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value and sets the sign bit of state. It then re-enters the
        // collector's emit with this continuation.
        this.state |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
