/*
 * Holds the suspended state of startRecord on an AbstractSoundRecorder, with an int step counter.
 * On resume it stores the result, sets label's sign bit, and calls startRecord again with 0 and
 * itself.
 */
package app.recorder.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecorderKContinuation extends ContinuationImpl {
    public AbstractSoundRecorder recorder;
    public int step;
    public Object result;
    public int label;
    public final AbstractSoundRecorder owner;

    public RecorderKContinuation(
            AbstractSoundRecorder abstractSoundRecorder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = abstractSoundRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startRecord(0, this);
    }
}
