/*
 * Resume frame for AudioListController.reloadWithAd, with slots typed for the controller and a
 * NativeAdInfo. invokeSuspend stores the delivered result, sets the sign bit of label, then calls
 * reloadWithAd again with this frame.
 */
package app.audio.selection;

import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAdContinuation extends ContinuationImpl {
    public AudioListController L$0;
    public NativeAdInfo L$1;
    public Object result;
    public int label;
    public final AudioListController this$0;

    public LoadAdContinuation(AudioListController audioListController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = audioListController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        AudioListController audioListController = this.this$0;
        return audioListController.reloadWithAd(null, this);
    }
}
