/*
 * Holds the suspended state of Mp3Editor.edit: the writer, the last result and the label.
 * invokeSuspend records the result, sets the high bit of label and re-enters edit with null
 * arguments and this object as continuation.
 */
package app.audio.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class XingRewriteContinuation extends ContinuationImpl {
    public Mp3Editor writer;
    public Object result;
    public int label;
    public final Mp3Editor this$0;

    public XingRewriteContinuation(Mp3Editor mp3Editor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mp3Editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.edit(null, null, null, this);
    }
}
