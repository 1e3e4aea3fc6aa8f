/*
 * Stores the paused state of FfmpegEditor.mergeFiles: three object slots and no primitive slots,
 * plus the label and the last result.
 */
package app.ffmpeg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

public final class MergeFilesContinuation extends ContinuationImpl {
    public FfmpegEditor L$0;
    public Uri L$1;
    public FfmpegEditor L$2;
    public int label;
    public Object result;
    public final FfmpegEditor this$0;

    public MergeFilesContinuation(FfmpegEditor ffmpegEditor, ContinuationImpl completion) {
        super(completion);
        this.this$0 = ffmpegEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Before calling mergeFiles again with three nulls and this object, the sign bit of label
        // is set.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mergeFiles(null, null, null, this);
    }
}
