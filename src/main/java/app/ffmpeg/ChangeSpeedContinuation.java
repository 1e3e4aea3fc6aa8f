/*
 * Holds the suspended state of FfmpegEditor.changeSpeed between resumptions: three object slots,
 * one float slot, the label and the last result handed in.
 */
package app.ffmpeg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

public final class ChangeSpeedContinuation extends ContinuationImpl {
    public FfmpegEditor L$0;
    public Uri L$1;
    public FfmpegEditor L$2;
    public float F$0;
    public int label;
    public Object result;
    public final FfmpegEditor this$0;

    public ChangeSpeedContinuation(FfmpegEditor ffmpegEditor, ContinuationImpl completion) {
        super(completion);
        this.this$0 = ffmpegEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this object back to changeSpeed, with null and
        // zero passed in place of its real arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.changeSpeed(null, null, 0.0f, this);
    }
}
