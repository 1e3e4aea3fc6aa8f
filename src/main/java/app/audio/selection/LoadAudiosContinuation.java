/*
 * Resume frame for AudioListController.loadAudios: invokeSuspend records the delivered result,
 * sets the sign bit of label while keeping its low bits, and calls loadAudios again with this
 * object so it continues.
 */
package app.audio.selection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAudiosContinuation extends ContinuationImpl {
    public AudioListController L$0;
    public Object result;
    public int label;
    public final AudioListController this$0;

    public LoadAudiosContinuation(AudioListController audioListController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = audioListController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        AudioListController audioListController = this.this$0;
        return audioListController.loadAudios(this);
    }
}
