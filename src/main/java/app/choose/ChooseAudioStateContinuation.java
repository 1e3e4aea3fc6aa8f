/*
 * Carries the suspended state of ChooseAudioViewModel.updateItemSelection between resumptions. On
 * resume, invokeSuspend stores the result, sets the sign bit of state, and re-enters that method
 * with placeholder arguments and this object as its continuation.
 */
package app.choose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChooseAudioStateContinuation
        extends ContinuationImpl {

    public final ChooseAudioViewModel owner;

    public Object result;

    public int state;

    public int label;

    public ChooseAudioViewModel viewModel;

    public ChooseAudioStateContinuation(
            final ChooseAudioViewModel owner,
            final ContinuationImpl completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.updateItemSelection(null, 0, 
                false, this);
    }
}
