/*
 * Emits the command that shows the recordings list.
 */
package app.choose

private suspend fun ChooseAudioViewModel.refreshJob() {
    emitCommand(ShowRecordingsList.instance)
}
