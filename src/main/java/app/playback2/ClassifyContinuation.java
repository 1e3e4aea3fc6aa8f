/*
 * Holds the suspension state of RewindViewModel.playOnInit: label records where to resume, result
 * the value it resumed with, and viewModel a saved local.
 */
package app.playback2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClassifyContinuation extends ContinuationImpl {
    public final RewindViewModel owner;
    public RewindViewModel viewModel;
    public Object result;
    public int label;

    public ClassifyContinuation(RewindViewModel rewindViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = rewindViewModel;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells playOnInit that this call resumes it rather than starting it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.playOnInit(null, this);
    }
}
