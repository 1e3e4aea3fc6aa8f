/*
 * Suspension state for SpeedAudioFragment.handleEvent. Resuming stores the result, marks the label
 * and calls handleEvent again with this object. The null first argument is passed as given.
 */
package app.speed;

import com.zenrolio.audio.feature.speed.SpeedAudioFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import uistate.UiState;

public final class SpeedAudioFragmentContinuation extends ContinuationImpl {
    public Object result;
    public final SpeedAudioFragment fragment;
    public SpeedAudioFragment cachedFragment;
    public UiState cachedState;
    public int label;

    public SpeedAudioFragmentContinuation(SpeedAudioFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.handleEvent(null, this);
    }
}
