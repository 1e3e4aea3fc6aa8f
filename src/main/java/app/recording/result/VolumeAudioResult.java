/*
 * UI state that carries the Record produced for a result, read back through getVolumeAudio.
 */
package app.recording.result;

import com.zenrolio.recorder.domain.entity.Record;

import uistate.UiState;

public final class VolumeAudioResult implements UiState {
    public final Record volumeAudio;

    public VolumeAudioResult(Record record) {
        this.volumeAudio = record;
    }

    public final Record getVolumeAudio() {
        return this.volumeAudio;
    }
}
