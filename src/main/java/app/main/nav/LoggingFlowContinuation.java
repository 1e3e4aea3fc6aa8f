/*
 * Continuation that resumes SecondTypeFilterCollector.emit. invokeSuspend records the resumed
 * result, sets the sign bit of label and calls emit again with itself and a null value.
 */
package app.main.nav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoggingFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SecondTypeFilterCollector collector;

    public LoggingFlowContinuation(SecondTypeFilterCollector loggingCollector, Continuation continuation) {
        super(continuation);
        this.collector = loggingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
