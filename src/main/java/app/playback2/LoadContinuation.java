package app.playback2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for onPlaybackStateChanged. The label records where to resume, and result
 * holds the value it was resumed with.
 */
public final class LoadContinuation extends ContinuationImpl {
    public final RewindViewModel owner;
    public RewindViewModel viewModel;
    public Object result;
    public int label;

    public LoadContinuation(RewindViewModel rewindViewModel, Continuation continuation) {
        super(continuation);
        this.owner = rewindViewModel;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPlaybackStateChanged(null, this);
    }
}
