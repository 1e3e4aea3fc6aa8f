/*
 * Keeps the suspended state of SpeedAudioViewModel.loadRecord and re-enters loadRecord on
 * resumption.
 */
package app.trim;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordContinuation extends ContinuationImpl {
    public int label;
    public final SpeedAudioViewModel owner;
    /**
     * Slots for values loadRecord must keep across a suspension; this class only holds them.
     */
    public Record record;
    public SpeedAudioViewModel viewModel;
    public Object result;

    public RecordContinuation(SpeedAudioViewModel speedAudioViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = speedAudioViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the argument because loadRecord reads what it needs from this
        // continuation.
        return this.owner.loadRecord(null, this);
    }
}
