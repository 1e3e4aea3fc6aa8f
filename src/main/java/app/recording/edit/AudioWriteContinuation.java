/*
 * Resumption frame for the static SplitAudioViewModel.importPair. Across suspensions it keeps
 * slots for a File, a record holder and the last result, next to the view model it resumes.
 */
package app.recording.edit;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AudioWriteContinuation extends ContinuationImpl {
    public File file;
    public final SplitAudioViewModel owner;
    public Object recordHolder;
    public Object result;
    public int labelState;

    public AudioWriteContinuation(SplitAudioViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, and importPair is entered again with both
        // value arguments null.
        this.labelState |= Integer.MIN_VALUE;
        return SplitAudioViewModel.importPair(this.owner, null, null, this);
    }
}
