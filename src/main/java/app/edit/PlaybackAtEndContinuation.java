package app.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of EditViewModel.isPlaybackAtEnd.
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
        // Setting the sign bit marks a resume, so isPlaybackAtEnd continues from its saved label.
        int i = EditViewModel.ZERO;
        return this.viewModel.canSeekToCurrentPosition(this);
    }
}
