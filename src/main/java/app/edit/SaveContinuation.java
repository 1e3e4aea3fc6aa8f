package app.edit;

import continuations.ContinuationBase;

public final class SaveContinuation extends ContinuationBase {
    public Object result;
    public int stateBits;
    public EditViewModel presenter;
    public final EditViewModel owner;

    public SaveContinuation(EditViewModel editViewModel, ContinuationBase continuation) {
        super(continuation);
        this.owner = editViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit in stateBits flags a resumption with result. save() then receives this same
        // continuation, not a new one.
        this.stateBits |= Integer.MIN_VALUE;
        int i = EditViewModel.ZERO;
        return this.owner.save(this);
    }
}
