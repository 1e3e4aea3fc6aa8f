package app.ui.state;

import O9.m_2;

import com.zenrolio.recorder.domain.entity.Record;

import app.state.UiState;

/**
 * UI state holding the loaded Record, exposed through getRecord.
 */
public final class Loaded implements UiState {
    public final Record record;

    public Loaded(Record record) {
        m_2.f(record, "speedAudio");
        this.record = record;
    }

    public final Record getRecord() {
        return this.record;
    }
}
