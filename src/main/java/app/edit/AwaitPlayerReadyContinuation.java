/*
 * Holds the saved view model, resume result and state label of EditViewModel.awaitPlayerReady
 * while it is suspended, and re-enters that function when the coroutine resumes.
 */
package app.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of EditViewModel.awaitPlayerReady.
public final class AwaitPlayerReadyContinuation extends ContinuationImpl {
    public EditViewModel savedViewModel;
    public Object result;
    public int label;
    public final EditViewModel viewModel;

    public AwaitPlayerReadyContinuation(EditViewModel viewModel, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which the suspend state machine reads as a resume rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return EditViewModel.awaitPlayerReady(this.viewModel, this);
    }
}
