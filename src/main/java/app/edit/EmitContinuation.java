package app.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object value;
    public int stateBits;
    public final ControlsVisibilityCollector owner;

    public EmitContinuation(ControlsVisibilityCollector controlsVisibilityCollector, Continuation continuation) {
        super(continuation);
        this.owner = controlsVisibilityCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit flags a resumption. emit() gets a null value, so the value saved in this
        // continuation carries the data.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
