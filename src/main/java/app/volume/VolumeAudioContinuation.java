package app.volume;

import app.continuation.Continuation2;
import app.state.UiState;
import app.suspend.ContinuationBase;

import com.zenrolio.audio.feature.volume.VolumeAudioFragment;

public final class VolumeAudioContinuation extends ContinuationBase {
    public VolumeAudioFragment fragment;
    public UiState audioPlayer;
    public Object result;
    public int state;
    public final VolumeAudioFragment owner;

    public VolumeAudioContinuation(VolumeAudioFragment volumeAudioFragment, Continuation2 continuation2) {
        super(continuation2);
        this.owner = volumeAudioFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value and sets the sign bit of state. It then re-enters handleEvent
        // with this object as the continuation.
        this.state |= 0x80000000;
        return this.owner.handleEvent(null, this);
    }
}
