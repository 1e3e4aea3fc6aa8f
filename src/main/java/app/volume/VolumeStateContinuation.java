package app.volume;

import app.suspend.ContinuationBase;

public final class VolumeStateContinuation extends ContinuationBase {
    public Object result;
    public final VolumeAudioViewModel owner;
    public int state;
    public VolumeAudioViewModel viewModel;

    public VolumeStateContinuation(VolumeAudioViewModel volumeAudioViewModel, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = volumeAudioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        // Stores the resume value and sets the sign bit of state. It then re-enters
        // loadRecordFromFile with this object as the continuation.
        return VolumeAudioViewModel.loadRecordFromFile(this.owner, null, this);
    }
}
