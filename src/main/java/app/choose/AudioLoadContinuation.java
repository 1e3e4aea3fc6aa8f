/*
 * Holds the paused state of ChooseAudioViewModel.handleImportState2 so it can resume. On
 * resumption it stores the result, sets label's top bit, and calls that method again with null as
 * its second argument and itself as continuation.
 */
package app.choose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AudioLoadContinuation
extends ContinuationImpl {
    public ChooseAudioViewModel savedViewModel;
    public Object result;
    public int label;
    public final ChooseAudioViewModel viewModel;

    public AudioLoadContinuation(ChooseAudioViewModel chooseAudioViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = chooseAudioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ChooseAudioViewModel.handleImportState2(this.viewModel, null, this);
    }
}
