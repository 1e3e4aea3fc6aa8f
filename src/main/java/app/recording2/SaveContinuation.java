/*
 * Holds what SavedStateHelper.save keeps across suspension: a name, three string builders, the
 * last result and the label. invokeSuspend records the result, sets the high bit of label and
 * re-enters save with null arguments and this object as continuation.
 */
package app.recording2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public String name;
    public StringBuilder firstBuilder;
    public StringBuilder secondBuilder;
    public StringBuilder thirdBuilder;
    public Object result;
    public int label;
    public final SavedStateHelper this$0;

    public SaveContinuation(SavedStateHelper savedStateHelper, ContinuationImpl continuuation) {
        super(continuuation);
        this.this$0 = savedStateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SavedStateHelper.save(this.this$0, null, null, this);
    }
}
