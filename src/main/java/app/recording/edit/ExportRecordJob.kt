/*
 * Splits the current record on the IO dispatcher and imports both halves, then sends
 * CompareSuccess with the two records, or ShowErrorMessage.
 */
package app.recording.edit

import app.amplitudes.action.ClearAmplitudes
import app.amplitudes.action.CompareSuccess
import app.amplitudes.action.ExportStarted
import app.amplitudes.action.ShowErrorMessage
import app.result.Err
import app.result.Ok
import audio.recorder.ErrorCause
import com.zenrolio.recorder.domain.entity.Record
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SplitAudioViewModel.exportRecordJob() {
    if (playbackDelegate.playerController.isPlaying) {
        playbackDelegate.playerController.pause()
    }
    send(ExportStarted)

    val record = config.record
    val holder = splitAudioUseCase
    // The split point is durationState's value truncated to Int.
    val position = histogramDelegate.durationState.value.toInt()
    val dispatcher = holder.dispatchers.io

    val exportResult = withContext(dispatcher) {
        holder.splitAudio(record, position)
    }

    val outcome = when (exportResult) {
        is Ok -> {
            // An Ok split must hold a Pair of Files, otherwise a ClassCastException is thrown; the
            // import result then becomes the outcome.
            val audioFiles = exportResult.value as Pair<*, *>
            importPair(
                audioFiles.first as File,
                audioFiles.second as File
            )
        }
        is Err -> exportResult
    }

    // ClearAmplitudes goes out 300 ms after the split or import ends, on success and on failure.
    delay(300L)
    send(ClearAmplitudes)

    if (outcome is Ok) {
        val imported = outcome.value as Pair<*, *>
        val openLeft = imported.first as Record
        val openRight = imported.second as Record
        playbackDelegate.close()
        send(CompareSuccess(openLeft, openRight))
    }

    if (outcome is Err) {
        send(ShowErrorMessage(outcome.value as ErrorCause))
    }
}
