/*
 * Reloads the audio items offered for choosing.
 */
package app.choose

private suspend fun ChooseAudioViewModel.reloadJob() {
    reloadAudioItems()
}
