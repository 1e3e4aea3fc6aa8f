/*
 * Holds the suspended state for the view model's togglePlayback and resumes it with the delivered
 * result.
 */
package app.trim2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimSeekContinuation extends ContinuationImpl {
    public final TrimViewModel owner;
    public Object result;
    public int state;
    public TrimViewModel viewModel;

    public TrimSeekContinuation(TrimViewModel trimViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = trimViewModel;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resuming, so togglePlayback continues it
        // instead of starting anew.
        this.state |= Integer.MIN_VALUE;
        return this.owner.togglePlayback(this);
    }
}
