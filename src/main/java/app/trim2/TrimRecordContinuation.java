/*
 * Keeps the suspended state of the view model's trimAndSaveRecord across suspensions: the record,
 * the Ok session value and the view model are held here between steps.
 */
package app.trim2;

import app.result.Ok;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimRecordContinuation extends ContinuationImpl {
    public int label;
    public Record record;
    public Object result;
    public Ok sessionKey;
    public TrimViewModel trimViewModel;
    public final TrimViewModel owner;

    public TrimRecordContinuation(TrimViewModel owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit flags a resumption before the call is re-entered.
        this.label |= Integer.MIN_VALUE;
        return owner.trimAndSaveRecord(null, false, null, this);
    }
}
