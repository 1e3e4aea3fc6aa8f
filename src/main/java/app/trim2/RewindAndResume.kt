/*
 * Resets playback for the trim screen: the player is released, record changes are saved, and a
 * rewind time derived from the record's duration is stored in saved state.
 */
package app.trim2


class RewindAndResume(private val viewModel: TrimViewModel) {
    suspend operator fun invoke() {
        viewModel.isRewinding.emit(false)
        viewModel.player.release()
        viewModel.saveRecordChanges()

        val currentRecord = viewModel.record
        val duration = viewModel.rewindTimeUseCase.rewindTimeProvider.getQualityTier(
            currentRecord.duration,
        )
        viewModel.savedStateHelper.savedState.set("KEY_TRIM_REWIND_TIME", duration)
        // Playback starts automatically only the first time
        val shouldStartPlayback =
            viewModel.savedStateHelper.savedState.get<Boolean>("KEY_SHOULD_START_PLAYBACK") ?: true
        // On the first run the flag is absent, so the default true starts playback once; storing
        // false stops later runs, including ones after a state restore, from starting it again.
        if (shouldStartPlayback) {
            viewModel.savedStateHelper.savedState.set("KEY_SHOULD_START_PLAYBACK", false)
            viewModel.player.playRecord(currentRecord)
        }
        // The flag turns true only after release, saving and the optional playback start have run.
        viewModel.isRewinding.emit(true)
    }
}
