/*
 * Keeps what FfmpegEditor.changeVolume needs across a suspension: three object slots, one float
 * slot, the label and the most recent result.
 */
package app.ffmpeg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

public final class ChangeVolumeContinuation extends ContinuationImpl {
    public FfmpegEditor L$0;
    public Uri L$1;
    public FfmpegEditor L$2;
    public float F$0;
    public int label;
    public Object result;
    public final FfmpegEditor this$0;

    public ChangeVolumeContinuation(FfmpegEditor ffmpegEditor, ContinuationImpl completion) {
        super(completion);
        this.this$0 = ffmpegEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set first; changeVolume is then re-entered with null and zero
        // standing for its arguments and this object as continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.changeVolume(null, null, 0.0f, this);
    }
}
