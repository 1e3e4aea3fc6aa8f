/*
 * UiState carrying a loaded Record. A null record fails the null check, which reports the
 * parameter name speedAudio.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.recorder.domain.entity.Record;

import app.state.UiState;

public final class Loaded implements UiState {
    public final Record record;

    public Loaded(Record record) {
        Intrinsics.checkNotNullParameter(record, "speedAudio");
        this.record = record;
    }

    public final Record getRecord() {
        return this.record;
    }
}
