/*
 * Sends a rename dialog event with a name generated for the selected directory path and the
 * extension of the saved-state record.
 */
package app.trim2

import app.flow2.RenameDialogEvent
import com.zenrolio.recorder.feature.trim.TrimScreenViewModel

class LoadTrimTitle(private val viewModel: TrimScreenViewModel) {
    suspend operator fun invoke() {
        viewModel.send(
            RenameDialogEvent(
                viewModel.makeNewAudioName.generate(viewModel.fileLocationPreferences.selectedDirPath),
                viewModel.savedStateHelper.record.extension,
            ),
        )
    }
}
