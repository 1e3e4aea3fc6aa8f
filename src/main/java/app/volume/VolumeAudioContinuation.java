/*
 * Resumption state for VolumeAudioFragment.handleEvent. invokeSuspend stores the resumed value in
 * result, sets the top bit of state, and calls handleEvent again on owner with a null first
 * argument and this object.
 */
package app.volume;

import kotlin.coroutines.Continuation;
import app.state.UiState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.zenrolio.audio.feature.volume.VolumeAudioFragment;

public final class VolumeAudioContinuation extends ContinuationImpl {
    public VolumeAudioFragment fragment;
    public UiState audioPlayer;
    public Object result;
    public int state;
    public final VolumeAudioFragment owner;

    public VolumeAudioContinuation(VolumeAudioFragment volumeAudioFragment, Continuation continuation2) {
        super(continuation2);
        this.owner = volumeAudioFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.handleEvent(null, this);
    }
}
