/*
 * Carries the suspended state of FfmpegEditor.trimMiddle between resumptions: three object slots,
 * two int slots, the label and the last result.
 */
package app.ffmpeg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

public final class TrimMiddleContinuation extends ContinuationImpl {
    public FfmpegEditor L$0;
    public Uri L$1;
    public FfmpegEditor L$2;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final FfmpegEditor this$0;

    public TrimMiddleContinuation(FfmpegEditor ffmpegEditor, ContinuationImpl completion) {
        super(completion);
        this.this$0 = ffmpegEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit, then re-enters trimMiddle with null and zero arguments
        // and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trimMiddle(null, null, 0, 0, this);
    }
}
