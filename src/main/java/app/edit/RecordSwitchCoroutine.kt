/*
 * Switches the edit screen to another record: it resets the saved position, waits for the playback
 * job, and stores the new record. It then rebuilds the recorder's parts from the whole file,
 * rebinds the player, and refreshes the size tier and amplitudes.
 */
package app.edit

import androidx.lifecycle.viewModelScope
import audio.recorder.RecordPart
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.launch

class RecordSwitchCoroutine(
    private val viewModel: EditViewModel,
    private val record: Record
) {
    suspend operator fun invoke() {
        viewModel.savePosition(0)
        // Joining before currentRecord changes lets a running playback job finish while the old
        // record is still current.
        viewModel.playbackJob?.join()
        viewModel.currentRecord = record

        viewModel.savedState["CURRENT_RECORD_URI"] = record.uri
        viewModel.player.release()
        // Drop all previous parts and start over with the whole current record
        viewModel.soundRecorder.recordParts.logger.log(
            "RecordParts.clear - recordParts: ${viewModel.soundRecorder.recordParts.parts}"
        )
        viewModel.soundRecorder.recordParts.parts = emptyList()
        // This leaves exactly one part covering 0 to the duration, for example 0 to 5000 when the
        // duration is 5000.
        viewModel.soundRecorder.recordParts.add(
            RecordPart(
                audioFile = getFile(viewModel.currentRecord.uri),
                startPosition = 0,
                endPosition = viewModel.currentRecord.duration,
                audioInfo = viewModel.soundRecorder.audioInfoProvider.getAudioInfo(
                    viewModel.currentRecord
                )
            )
        )
        viewModel.soundRecorder.setAmplitude(0)
        viewModel.player.setRecord(viewModel.currentRecord)
        // Launched on its own, so the tier emission does not hold up the amplitude steps below.
        viewModel.viewModelScope.launch {
            AudioEmitCoroutine(viewModel).invoke()
        }
        viewModel.recordingAmplitudesUseCases.releaseLoadingAmplitudes()
        viewModel.recordingAmplitudesUseCases.loadAmplitudes.saveAmplitudes(
            viewModel.currentRecord,
            0
        )
    }
}
