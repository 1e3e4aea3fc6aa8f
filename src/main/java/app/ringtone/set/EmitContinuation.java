/*
 * Carries the suspended state of ActionFilterCollector.emit, so that emit can be resumed after it
 * suspends.
 */
package app.ringtone.set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionFilterCollector owner;

    public EmitContinuation(ActionFilterCollector actionFilter, Continuation continuation) {
        super(continuation);
        this.owner = actionFilter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells emit that it is being resumed with this continuation, not
        // started fresh. That is why null can be passed as the value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
