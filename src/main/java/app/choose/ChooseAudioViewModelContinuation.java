/*
 * Saves the locals of ChooseAudioViewModel.reselectItemsFrom across a suspension: an iterator, the
 * view model, an index and a count.
 */
package app.choose;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for ChooseAudioViewModel.
 */
public final class ChooseAudioViewModelContinuation
        extends ContinuationImpl {

    public final ChooseAudioViewModel owner;

    public Object result;

    public int state;

    public Iterator iterator;

    public ChooseAudioViewModel viewModel;

    public int index;

    public int count;

    public ChooseAudioViewModelContinuation(
            final ChooseAudioViewModel owner,
            final ContinuationImpl completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering reselectItemsFrom with this continuation;
        // 0 is passed as the first argument on every resume.
        this.state |= 0x80000000;
        return this.owner.reselectItemsFrom(0, this);
    }
}
