/*
 * Handles a merge result. A completed merge becomes the loaded, saved and current record, and
 * every result is then published.
 */
package app.edit

import app.recorder.edit.EditSoundRecorder

class HandleRecordChange(private val viewModel: EditViewModel) : suspend (MergeResult) -> Unit {

    override suspend fun invoke(mergeResult: MergeResult) {
        if (mergeResult is MergeResult.MergeCompleted) {
            val record = mergeResult.record
            val player = viewModel.player
            // The player is reset before loading so that the previous record is dropped.
            player.reset()
            player.load(record)
            viewModel.currentRecord = record
            val uri = record.uri
            viewModel.preferences.save(uri, "CURRENT_RECORD_URI")
            // The recorder's cached state is cleared once the new record is stored.
            EditSoundRecorder.cachedState = null

            val availableTime = viewModel.getRewindTimeUseCase
                .getQualityTier(record.duration)

            viewModel.savedState.emit(availableTime)
        }
        // Runs for every result. For a completed merge it runs after savedState is emitted.
        val state = viewModel.events
        state.emit(mergeResult)
    }
}
