/*
 * Continuation that resumes ThirdTypeFilterCollector.emit. It stores the resumed result, sets the
 * sign bit of label and re-enters emit with itself and a null value.
 */
package app.main.nav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrottledFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ThirdTypeFilterCollector collector;

    public ThrottledFlowContinuation(ThirdTypeFilterCollector thirdTypeFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = thirdTypeFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
