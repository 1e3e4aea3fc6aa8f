/*
 * Recording event carrying a saved record, which the constructor rejects if null. Equality, hash
 * and text form all delegate to the record, so two events with equal records are equal and hash
 * alike.
 */
package app.recorder.edit;

import com.zenrolio.recorder.domain.entity.Record;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSuccessful implements RecordEvent {
    public final Record record;

    public SaveSuccessful(Record record) {
        Intrinsics.checkNotNullParameter(record, "record");
        this.record = record;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SaveSuccessful) {
            if (Intrinsics.areEqual(this.record, ((SaveSuccessful) obj).record)) {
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
        return "SaveSuccessful(record=" + this.record + ")";
    }
}
