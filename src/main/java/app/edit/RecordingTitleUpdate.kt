/*
 * Saves the recorder's output as a new file, named from the original record except in trim mode.
 * It also flags whether the caller is the sound recorder app.
 */
package app.edit

import app.lazy.CallerApp

class RecordingTitleUpdate(private val viewModel: EditViewModel) {
    suspend operator fun invoke() {
        viewModel.soundRecorder.saveAsNewFile(
            when (viewModel.screenConfig.mode) {
                EditScreenMode.EDIT_ALL -> viewModel.originalRecord.name
                EditScreenMode.EDIT_TRIM -> ""
                EditScreenMode.RECORD_LIVE -> viewModel.originalRecord.name
            },
            viewModel.screenConfig.caller == CallerApp.SOUND_RECORDER
        )
    }
}
