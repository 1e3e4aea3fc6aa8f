/*
 * Continuation frame for EditViewModel.loadCurrentRecord: when resumed, it stores the result and
 * calls loadCurrentRecord again with this frame.
 */
package app.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCurrentRecordContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EditViewModel viewModel;
    public EditViewModel viewModel2;
    public EditViewModel spilledViewModel;

    public LoadCurrentRecordContinuation(EditViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the other bits of label unchanged; for example, label 1
        // becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return EditViewModel.loadCurrentRecord(this.viewModel, this);
    }
}
