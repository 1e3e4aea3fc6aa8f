/*
 * Suspension frame for ToolbarStateMapper.emit that keeps a label and the resumed result, and on
 * resume calls back into that same emit.
 */
package app.audio.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ToolbarStateMapper owner;

    public CollectEmitContinuation2(ToolbarStateMapper toolbarStateMapper, Continuation continuation) {
        super(continuation);
        this.owner = toolbarStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering emit with this frame; the value argument is
        // null because emit picks up from this frame's state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
