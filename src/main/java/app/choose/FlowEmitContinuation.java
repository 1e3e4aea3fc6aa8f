/*
 * Resumes ListItemFilterCollector.emit after it suspends: the resumed value goes into result, the
 * sign bit of label is set, and emit is called again with a null value and this continuation.
 */
package app.choose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ListItemFilterCollector.emit.
 */
public final class FlowEmitContinuation extends ContinuationImpl {

    public final ListItemFilterCollector owner;

    public Object result;

    public int label;

    public FlowEmitContinuation(
            final ListItemFilterCollector owner,
            final Continuation completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
