/*
 * Resumption frame for SplitAudioViewModel.importAndLoadRecord. It keeps the view model it
 * resumes, a second owner slot, the last result it was resumed with, and a state word.
 */
package app.recording.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AudioSplitContinuation extends ContinuationImpl {
    public SplitAudioViewModel owner;
    public Object result;
    public final SplitAudioViewModel owner2;
    public int labelState;

    public AudioSplitContinuation(SplitAudioViewModel owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed. The record argument is passed as null when the
        // method is entered again.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner2.importAndLoadRecord(null, this);
    }
}
