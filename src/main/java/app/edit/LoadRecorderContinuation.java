/*
 * Continuation frame for EditViewModel.loadRecorder: when resumed, it keeps the result and calls
 * loadRecorder again with itself.
 */
package app.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRecorderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EditViewModel viewModel;
    public EditViewModel viewModel2;

    public LoadRecorderContinuation(EditViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so any other bits already in label
        // survive.
        this.label |= Integer.MIN_VALUE;
        return EditViewModel.loadRecorder(this.viewModel, this);
    }
}
