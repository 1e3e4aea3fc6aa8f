/*
 * Starts playing the configured record through the player controller.
 */
package app.recording.edit

suspend fun SplitAudioViewModel.refreshRecordJob() {
        playbackDelegate.playerController.playRecord(config.record)
    }
