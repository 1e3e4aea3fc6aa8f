/*
 * Resumption frame for FractionFilterCollector.emit: it keeps the collector, the last result it
 * was resumed with, and a state word that lasts between suspensions.
 */
package app.recording.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AudioEmitContinuation extends ContinuationImpl {
    public final FractionFilterCollector collector;
    public Object value;
    public int labelState;

    public AudioEmitContinuation(FractionFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks this frame as resumed before emit is entered again with a null item
        // and this object as its continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
