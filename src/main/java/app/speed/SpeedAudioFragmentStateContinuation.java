/*
 * Suspension state for SpeedAudioFragment.handleAction. Resuming stores the result, marks the
 * label and calls handleAction again with this object.
 */
package app.speed;

import com.zenrolio.audio.feature.speed.SpeedAudioFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpeedAudioFragmentStateContinuation extends ContinuationImpl {
    public Object result;
    public final SpeedAudioFragment fragment;
    public int label;

    public SpeedAudioFragmentStateContinuation(SpeedAudioFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.handleAction(null, this);
    }
}
