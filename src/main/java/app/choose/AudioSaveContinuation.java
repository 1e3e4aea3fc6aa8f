/*
 * Holds the paused state of ChooseAudioViewModel.openAudio so it can resume. On resumption it
 * records the result, sets label's top bit, and calls openAudio with null and itself.
 */
package app.choose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AudioSaveContinuation
extends ContinuationImpl {
    public ChooseAudioViewModel savedViewModel;
    public Object result;
    public int label;
    public final ChooseAudioViewModel viewModel;

    public AudioSaveContinuation(ChooseAudioViewModel chooseAudioViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = chooseAudioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.openAudio(null, this);
    }
}
