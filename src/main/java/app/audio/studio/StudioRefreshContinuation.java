/*
 * Continuation for the suspending AudioItemViewModel.handlePlayerAction. It keeps the owner and a
 * MutableStateFlow across a suspension, and label records where to resume. invokeSuspend stores
 * the result and calls that method again with this continuation.
 */
package app.audio.studio;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StudioRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AudioItemViewModel outer;
    public AudioItemViewModel owner;
    public MutableStateFlow flow;

    public StudioRefreshContinuation(AudioItemViewModel audioItemViewModel, Continuation continuation) {
        super(continuation);
        this.outer = audioItemViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the next call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return AudioItemViewModel.handlePlayerAction(outer, null, this);
    }
}
