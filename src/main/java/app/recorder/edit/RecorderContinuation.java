/*
 * Holds the suspended state of finishRecording for an AbstractSoundRecorder, including a state
 * slot and the part in progress. On resume it stores the result, sets label's sign bit, and calls
 * the static finishRecording with its owner and itself.
 */
package app.recorder.edit;

import audio.recorder.RecordPart;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecorderContinuation extends ContinuationImpl {
    public AbstractSoundRecorder recorder;
    public Object state;
    public RecordPart pages;
    public Object result;
    public int label;
    public final AbstractSoundRecorder owner;

    public RecorderContinuation(
            AbstractSoundRecorder abstractSoundRecorder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = abstractSoundRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AbstractSoundRecorder.finishRecording(this.owner, this);
    }
}
