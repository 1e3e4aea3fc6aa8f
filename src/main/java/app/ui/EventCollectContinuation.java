/*
 * Holds the suspension state of an AppOpenFilterCollector emit call. It stores the result it is
 * resumed with, sets the top bit of label, and re-enters emit with a null value and itself as the
 * continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppOpenFilterCollector collector;

    public EventCollectContinuation(AppOpenFilterCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
