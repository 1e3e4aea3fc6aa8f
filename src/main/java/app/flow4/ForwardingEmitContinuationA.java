/*
 * Continuation bound to a CenterEqualityMapper: when resumed it records the result, sets the sign
 * bit of label and calls that mapper's emit again with a null value and itself.
 */
package app.flow4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardingEmitContinuationA extends ContinuationImpl {

    public Object result;

    public int label;

    public final CenterEqualityMapper collector;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    public ForwardingEmitContinuationA(final CenterEqualityMapper collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
}
