/*
 * Holds the saved view model, resume result and state label of EditViewModel.applyPendingSeek
 * while it is suspended, and re-enters that function when the coroutine resumes.
 */
package app.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of EditViewModel.applyPendingSeek.
public final class ApplyPendingSeekContinuation extends ContinuationImpl {
    public EditViewModel savedViewModel;
    public Object result;
    public int label;
    public final EditViewModel viewModel;

    public ApplyPendingSeekContinuation(EditViewModel viewModel, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which the suspend state machine reads as a resume rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return EditViewModel.applyPendingSeek(this.viewModel, this);
    }
}
