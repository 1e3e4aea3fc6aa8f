/*
 * Continuation state for FilteringCollector's suspending emit: it keeps the collector, a label and
 * the last result, and on resumption calls emit again so the collector can carry on from its saved
 * step.
 */
package app.audio.handlers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FilteringCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(FilteringCollector filteringCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, which tells emit that this call resumes a suspended run
        // rather than starting a fresh one.
        this.label |= 1 << 31;
        return this.collector.emit(null, this);
    }
}
