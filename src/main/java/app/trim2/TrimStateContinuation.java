/*
 * Holds the suspended state for the view model's saveTrimmedRecord and resumes it with the
 * delivered result.
 */
package app.trim2;

import com.zenrolio.recorder.feature.trim.TrimViewModel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimStateContinuation extends ContinuationImpl {
    public TrimViewModel2 trimViewModel;
    public final TrimViewModel2 owner;
    public Object result;
    public int state;

    public TrimStateContinuation(TrimViewModel2 trimViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = trimViewModel;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The sign bit marks a resume, and both leading arguments are passed as null.
        return this.owner.saveTrimmedRecord(null, null, this);
    }
}
