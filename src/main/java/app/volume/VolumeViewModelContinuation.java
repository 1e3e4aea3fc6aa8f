/*
 * Resumption state for VolumeAudioViewModel.adjustVolumeAsync. invokeSuspend stores the resumed
 * value in result, sets the top bit of state, and calls the static adjustVolumeAsync again with
 * owner, the value 0 and this object.
 */
package app.volume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VolumeViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VolumeAudioViewModel owner;
    public int state;
    public VolumeAudioViewModel viewModel;

    public VolumeViewModelContinuation(VolumeAudioViewModel volumeAudioViewModel, Continuation continuation2) {
        super(continuation2);
        this.owner = volumeAudioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return VolumeAudioViewModel.adjustVolumeAsync(this.owner, 0, this);
    }
}
