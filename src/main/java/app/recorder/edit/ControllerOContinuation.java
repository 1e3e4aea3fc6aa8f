/*
 * Holds the suspended state of deleteAudioFiles on an EditSoundRecorder. On resume it stores the
 * incoming result, sets the sign bit of label to mark this frame as resumed, and calls
 * deleteAudioFiles again with itself.
 */
package app.recorder.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerOContinuation extends ContinuationImpl {
    public EditSoundRecorder controller;
    public Object result;
    public int label;
    public final EditSoundRecorder owner;

    public ControllerOContinuation(
            EditSoundRecorder editSoundRecorder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = editSoundRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteAudioFiles(this);
    }
}
