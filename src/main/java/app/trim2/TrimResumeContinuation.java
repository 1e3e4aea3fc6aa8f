/*
 * Keeps the suspended state of the view model's pollPlayerPosition, holding its progress and the
 * view model between suspensions.
 */
package app.trim2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public TrimViewModel trimViewModel;
    public final TrimViewModel owner;

    public TrimResumeContinuation(TrimViewModel owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Marks the resumption in label's sign bit, then re-enters pollPlayerPosition with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return owner.pollPlayerPosition(this);
    }
}
