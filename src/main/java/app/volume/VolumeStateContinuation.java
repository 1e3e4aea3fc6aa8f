/*
 * Resumption state for VolumeAudioViewModel.loadRecordFromFile. invokeSuspend stores the resumed
 * value in result, sets the top bit of state, and calls loadRecordFromFile again on owner with a
 * null first argument and this object.
 */
package app.volume;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VolumeStateContinuation extends ContinuationImpl {
    public Object result;
    public final VolumeAudioViewModel owner;
    public int state;
    public VolumeAudioViewModel viewModel;

    public VolumeStateContinuation(VolumeAudioViewModel volumeAudioViewModel, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = volumeAudioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.loadRecordFromFile(null, this);
    }
}
