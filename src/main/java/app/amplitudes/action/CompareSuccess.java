/*
 * Immutable action that holds two records and compares by value over both, in their given order.
 */
package app.amplitudes.action;

import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.recorder.domain.entity.Record;

public final class CompareSuccess implements AmplitudeAction {
    public final Record firstAudio;
    public final Record secondAudio;

    /**
     * Null records are rejected up front, so hashCode and toString can use both fields without
     * null checks.
     */
    public CompareSuccess(Record record, Record record2) {
        Intrinsics.checkNotNullParameter(record, "firstAudio");
        Intrinsics.checkNotNullParameter(record2, "secondAudio");
        this.firstAudio = record;
        this.secondAudio = record2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompareSuccess)) {
            return false;
        }
        CompareSuccess compareSuccess = (CompareSuccess) obj;
        // Order matters: swapping first and second gives unequal objects and, usually, a different
        // hash.
        if (!Intrinsics.areEqual(this.firstAudio, compareSuccess.firstAudio) || !Intrinsics.areEqual(this.secondAudio, compareSuccess.secondAudio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, so equal pairs always hash alike, as equals
        // requires.
        return (this.firstAudio.hashCode() * 31) + this.secondAudio.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(firstAudio=" + this.firstAudio + ", secondAudio=" + this.secondAudio + ")";
    }
}
