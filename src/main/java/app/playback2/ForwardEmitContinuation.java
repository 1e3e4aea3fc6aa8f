/*
 * Holds the suspension state of VolumeStepMapper.emit: label records where to resume and result
 * holds the value it was resumed with.
 */
package app.playback2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VolumeStepMapper owner;

    public ForwardEmitContinuation(VolumeStepMapper volumeStepMapper, Continuation continuation) {
        super(continuation);
        this.owner = volumeStepMapper;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that this call is a resumption, not a new emission.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
