/*
 * Continuation for the suspending AudioItemViewModel.handleRecordSelected. Its fields keep the
 * locals that must survive a suspension, and label records where to resume. invokeSuspend stores
 * the result and calls handleRecordSelected again with this continuation.
 */
package app.audio.studio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import playback.PlaybackState;
import repository.RecordRepository;

public final class StudioCommitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AudioItemViewModel outer;
    public AudioItemViewModel owner;
    public RecordRepository repository;
    public PlaybackState session;
    public AudioItem target;

    public StudioCommitContinuation(AudioItemViewModel audioItemViewModel, Continuation continuation) {
        super(continuation);
        this.outer = audioItemViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets the re-entered method tell a resume from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return AudioItemViewModel.handleRecordSelected(outer, null, this);
    }
}
