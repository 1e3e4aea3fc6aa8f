/*
 * Merge outcome that carries the resulting record, which the constructor rejects if null.
 * Equality, hash and text form all delegate to that record, so two outcomes holding equal records
 * are equal and hash alike.
 */
package app.recorder.edit;

import com.zenrolio.recorder.domain.entity.Record;
import kotlin.jvm.internal.Intrinsics;

public final class MergeCompleted implements MergeResult {
    public final Record record;

    public MergeCompleted(Record record) {
        Intrinsics.checkNotNullParameter(record, "record");
        this.record = record;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MergeCompleted) {
            if (Intrinsics.areEqual(this.record, ((MergeCompleted) obj).record)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return this.record.hashCode();
    }

    public final String toString() {
        return "MergeCompleted(record=" + this.record + ")";
    }
}
