/*
 * Resumption frame for EditViewModel.save. On resume it stores the incoming result, sets the sign
 * bit of stateBits and calls save again with itself, so save continues from this frame.
 */
package app.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public EditViewModel presenter;
    public final EditViewModel owner;

    public SaveContinuation(EditViewModel editViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = editViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit lets save, when it gets this frame, tell a resumption apart from a
        // first call.
        this.stateBits |= Integer.MIN_VALUE;
        int i = EditViewModel.ZERO;
        return this.owner.save(this);
    }
}
