/*
 * Emits a rename dialog command that holds a name generated for the selected directory and the
 * record's extension.
 */
package app.trim2

import app.flow2.RenameDialogCommand

class EmitTitleUpdate(private val viewModel: TrimViewModel) {
    suspend operator fun invoke() {
        viewModel.emitCommand(
            RenameDialogCommand(
                viewModel.makeNewAudioName.generate(viewModel.fileLocationPreferences.selectedDirPath),
                viewModel.record.extension,
            ),
        )
    }
}
