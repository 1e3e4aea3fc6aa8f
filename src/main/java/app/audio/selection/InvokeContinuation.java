package app.audio.selection;

import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public AudioListController L$0;
    public CharSequence L$1;
    public NativeAdInfo L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final AudioListController this$0;

    public InvokeContinuation(AudioListController audioListController, Continuation continuation) {
        super(continuation);
        this.this$0 = audioListController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits that record the resume point, then
        // re-enters updateState with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateState(null, null, this);
    }
}
