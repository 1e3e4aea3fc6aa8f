/*
 * Keeps the suspended state of SetRingtoneViewModel.getRingtoneAudio so that call can resume
 * later.
 */
package app.ringtone.set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public int label;
    public final SetRingtoneViewModel ownerArg;
    public SetRingtoneViewModel owner;
    public Object result;

    public ProcessContinuation(SetRingtoneViewModel setRingtoneViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.ownerArg = setRingtoneViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit marks a resumption, so getRingtoneAudio reuses this continuation and its
        // saved label rather than making a new one.
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resumption because the needed state is read back from
        // this continuation.
        return this.ownerArg.getRingtoneAudio(null, this);
    }
}
