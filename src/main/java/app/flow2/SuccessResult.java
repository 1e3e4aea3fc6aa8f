/*
 * UiState that wraps a required Record and exposes it through getAudio; unlike SuccessCommand it
 * implements UiState directly rather than TrimViewCommand, though both compare and print alike.
 */
package app.flow2;

import com.zenrolio.recorder.domain.entity.Record;
import uistate.UiState;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements UiState {
    public final Record audio;

    public SuccessResult(Record record) {
        // Construction fails on null, which lets hashCode call the record without a check.
        Intrinsics.checkNotNullParameter(record, "audio");
        this.audio = record;
    }

    public final Record getAudio() {
        return this.audio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, ((SuccessResult) obj).audio)) {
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
        return "Success(audio=" + this.audio + ")";
    }
}
