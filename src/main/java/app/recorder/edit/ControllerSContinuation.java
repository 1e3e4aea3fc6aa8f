/*
 * Holds the suspended state of saveWithReplaceExisting on an EditSoundRecorder, with one extra
 * state slot. On resume it stores the result, sets the sign bit of label, and calls
 * saveWithReplaceExisting again with itself.
 */
package app.recorder.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerSContinuation extends ContinuationImpl {
    public EditSoundRecorder controller;
    public Object state;
    public Object result;
    public int label;
    public final EditSoundRecorder owner;

    public ControllerSContinuation(
            EditSoundRecorder editSoundRecorder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = editSoundRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveWithReplaceExisting(this);
    }
}
