package app.trim2;

import app.result.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for handleTrimResult. The sign bit set in state tells that call it is resuming this
 * frame, not starting anew.
 */
public final class TrimViewModelContinuation extends ContinuationImpl {
    public Result collector;
    public final TrimViewModel owner;
    public Object result;
    public int state;
    public TrimViewModel viewModel;

    public TrimViewModelContinuation(TrimViewModel trimViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = trimViewModel;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleTrimResult(null, null, null, this);
    }
}
