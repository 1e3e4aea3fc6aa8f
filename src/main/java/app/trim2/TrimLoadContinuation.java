/*
 * Resumption state for TrimFragment2.handleEvent. Alongside result and label, it exposes config
 * and fragment fields. On resume, invokeSuspend stores the result, sets the sign bit of label, and
 * calls handleEvent again with a null event and this object.
 */
package app.trim2;

import uistate.UiState;
import com.zenrolio.recorder.feature.trim.TrimFragment2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimLoadContinuation extends ContinuationImpl {
    public UiState config;
    public TrimFragment2 fragment;
    public Object result;
    public int label;
    public final TrimFragment2 target;

    public TrimLoadContinuation(TrimFragment2 trimFragment2, Continuation completion) {
        super(completion);
        this.target = trimFragment2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.handleEvent(null, this);
    }
}
