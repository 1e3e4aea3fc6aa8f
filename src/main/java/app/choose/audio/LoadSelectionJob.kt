/*
 * Emits the current selection, passed through A9.C_2.G into a new ArrayList, as a
 * FileLocationPreferences result, then emits ChooseAudioCommand.
 */
package app.choose.audio

class LoadSelectionJob(
    private val viewModel: ChooseAudioViewModel,
) {
    suspend fun run() {
        viewModel.run {
            emitCommand(FileLocationPreferences(result = ArrayList(A9.C_2.G(selectionManager.selection))))
            emitCommand(ChooseAudioCommand)
        }
    }
}
