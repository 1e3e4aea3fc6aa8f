/*
 * Holds the suspended state of RecordingEventCollector.emit. When resumed, it stores the result,
 * sets the sign bit of label and calls emit again with a null value, passing itself as the
 * continuation.
 */
package app.merge.ui;

public final class CollectorEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final RecordingEventCollector this$0;

    public CollectorEmitContinuation(RecordingEventCollector recordingEventCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = recordingEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
