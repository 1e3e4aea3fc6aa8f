/*
 * Holds the suspended state of saveAsNewFile on an EditSoundRecorder, including an extra state
 * object and flag. On resume it stores the result, sets label's sign bit, and calls saveAsNewFile
 * with null, false and itself.
 */
package app.recorder.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerRContinuation extends ContinuationImpl {
    public EditSoundRecorder controller;
    public Object state;
    public boolean flag;
    public Object result;
    public int label;
    public final EditSoundRecorder owner;

    public ControllerRContinuation(
            EditSoundRecorder editSoundRecorder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = editSoundRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveAsNewFile(null, false, this);
    }
}
