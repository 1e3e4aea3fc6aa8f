/*
 * Loads the configured record into the playback delegate.
 */
package app.recording.edit

suspend fun SplitAudioViewModel.saveRecordJob() {
    playbackDelegate.loadRecord(config.record)
}
