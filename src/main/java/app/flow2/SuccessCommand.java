/*
 * Command that carries one required Record; equality and hashing defer to the Record's own equals
 * and hashCode.
 */
package app.flow2;

import com.zenrolio.recorder.domain.entity.Record;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessCommand implements TrimViewCommand {
    public final Record audio;

    public SuccessCommand(Record record) {
        // Null is rejected, so the field is never null.
        Intrinsics.checkNotNullParameter(record, "audio");
        this.audio = record;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessCommand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, ((SuccessCommand) obj).audio)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.audio.hashCode();
    }

    @Override
    public String toString() {
        // It prints as Success(...), the same label SuccessResult uses.
        return "Success(audio=" + this.audio + ")";
    }
}
