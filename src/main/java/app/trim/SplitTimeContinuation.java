/*
 * Keeps the suspended state of SpeedAudioViewModel.loadSplitTime and re-enters it through the
 * static form, passing the owning view model back in.
 */
package app.trim;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplitTimeContinuation extends ContinuationImpl {
    public int label;
    public final SpeedAudioViewModel owner;
    public SpeedAudioViewModel viewModel;
    public Object result;

    public SplitTimeContinuation(SpeedAudioViewModel speedAudioViewModel, Continuation continuation2) {
        super(continuation2);
        this.owner = speedAudioViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes here; the null argument means loadSplitTime rebuilds its state
        // from this continuation.
        this.label |= Integer.MIN_VALUE;
        return SpeedAudioViewModel.loadSplitTime(this.owner, null, this);
    }
}
