/*
 * Holds the suspension state of RewindViewModel.restorePlayback: label records where to resume,
 * result the value it resumed with, and record and viewModel keep locals across the suspension.
 */
package app.playback2;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRecordContinuation extends ContinuationImpl {
    public Record record;
    public final RewindViewModel owner;
    public RewindViewModel viewModel;
    public Object result;
    public int label;

    public LoadRecordContinuation(RewindViewModel rewindViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = rewindViewModel;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells restorePlayback that this call resumes it rather than starting it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.restorePlayback(null, this);
    }
}
