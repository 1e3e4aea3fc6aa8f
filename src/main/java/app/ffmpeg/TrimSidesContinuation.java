/*
 * Holds the paused state of FfmpegEditor.trimSides: five object slots, two of them boxed Integers
 * that may be null, plus the label and last result.
 */
package app.ffmpeg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

public final class TrimSidesContinuation extends ContinuationImpl {
    public FfmpegEditor L$0;
    public Uri L$1;
    public Integer L$2;
    public Integer L$3;
    public FfmpegEditor L$4;
    public int label;
    public Object result;
    public final FfmpegEditor this$0;

    public TrimSidesContinuation(FfmpegEditor ffmpegEditor, ContinuationImpl completion) {
        super(completion);
        this.this$0 = ffmpegEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before trimSides is called again with four nulls and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trimSides(null, null, null, null, this);
    }
}
