/*
 * Holds the suspended state of canStartRecord on an AbstractSoundRecorder, keeping an
 * available-space contract and an int state across suspension. On resume it stores the result,
 * sets label's sign bit, and re-enters canStartRecord with itself.
 */
package app.recorder.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.AvailableSpaceContract;

public final class RecorderHContinuation extends ContinuationImpl {
    public AbstractSoundRecorder recorder;
    public AvailableSpaceContract config;
    public int state;
    public Object result;
    public int label;
    public final AbstractSoundRecorder owner;

    public RecorderHContinuation(
            AbstractSoundRecorder abstractSoundRecorder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = abstractSoundRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.canStartRecord(this);
    }
}
