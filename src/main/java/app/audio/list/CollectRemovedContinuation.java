/*
 * Suspension frame for AudioListViewModel.confirmDelete$audio_editor. Besides the label and the
 * resumed result, it holds a view model and a list so they survive the suspension.
 */
package app.audio.list;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectRemovedContinuation extends ContinuationImpl {
    public AudioListViewModel model;
    public int label;
    public List items;
    public Object result;
    public final AudioListViewModel owner;

    public CollectRemovedContinuation(AudioListViewModel audioListViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering confirmDelete$audio_editor with null and
        // this frame, so the call continues from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.confirmDelete$audio_editor(null, this);
    }
}
