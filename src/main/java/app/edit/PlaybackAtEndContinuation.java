package app.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of EditViewModel.canSeekToCurrentPosition (is playback at the end).
public final class PlaybackAtEndContinuation extends ContinuationImpl {
    public EditViewModel savedViewModel;
    public Object result;
    public int label;
    public final EditViewModel viewModel;

    public PlaybackAtEndContinuation(EditViewModel viewModel, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit marks a resume, so canSeekToCurrentPosition continues from its saved label.
        int i = EditViewModel.ZERO;
        return this.viewModel.canSeekToCurrentPosition(this);
    }
}
