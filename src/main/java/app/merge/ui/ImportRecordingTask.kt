/*
 * Imports the merged audio file as a record and reports progress through UI states: Loading, then
 * Loaded, then ImportSucceeded or ImportFailed.
 */
package app.merge.ui

import app.merge.ui.state.ImportFailed
import app.merge.ui.state.ImportSucceeded
import app.merge.ui.state.Loaded
import app.merge.ui.state.Loading
import app.result.Err
import app.result.Ok
import editing.NoFileName
import java.io.File
import app.audio3.AudioRecordRepository
import kotlinx.coroutines.delay

internal class ImportRecordingTask(
    private val viewModel: MergeAudioViewModel,
) {

    suspend operator fun invoke() {
        val player = viewModel.playbackDelegate.player
        if (player.isPlaying) player.pause()
        viewModel.send(Loading)
        val file = File(viewModel.screenConfig.mergedAudio.uri.path!!)
        // Ok is re-wrapped with the record loaded from the returned URI, and Err is passed on
        // unchanged, so both branches give one result type.
        val result = when (
            val imported = viewModel.completeRecordEdit(
                NoFileName,
                file,
                deleteExisting = false
            )
        ) {
            is Ok -> Ok(
                (viewModel.getAudio as AudioRecordRepository).loadRecord(uri = imported.value as android.net.Uri)
            )
            is Err -> imported
        }
        delay(300L)
        // Loaded is sent on both outcomes, 300 ms after the import and always before the success
        // or failure state.
        viewModel.send(Loaded)
        if (result is Ok) {
            val record = result.value
            // The playback delegate is closed before ImportSucceeded carries the new record out.
            viewModel.playbackDelegate.close()
            viewModel.send(ImportSucceeded(record))
        }
        if (result is Err) {
            val error = result.value
            viewModel.send(ImportFailed(error))
        }
    }
}
