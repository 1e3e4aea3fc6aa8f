/*
 * Checks a proposed file name and passes the status to the view model's channel. It records
 * success in its flow and ready flag only when the status is the accepted one.
 */
package app.ringtone.update

import audio.recorder.StartedImportState
import app.settings4.RecorderPreferences

class UpdateRingtoneAction(
    private val currentUri: String,
    private val viewModel: RenameAudioDialogViewModel,
    private val oldUri: String,
    private val newUri: String,
    private val title: String?
) {
    suspend fun execute() {
        // A blank current uri falls back to the extension of the format preference.
        val type = if (currentUri.isBlank()) (viewModel.audioPreferences as RecorderPreferences).run { formatPref.getValue(this, RecorderPreferences.delegates[1]).extension } else currentUri
        // An unchanged name counts as valid without resolving it again
        val status = if (oldUri.isNotBlank() && newUri == oldUri) {
            StartedImportState.INSTANCE
        } else {
            viewModel.getFilenameStatus.resolveFilename(newUri, type, title)
        }

        viewModel.filenameChannel.send(status)
        // Every status other than the started-import one counts as a failure, for both the flow
        // and the ready flag.
        val isSuccess = status == StartedImportState.INSTANCE
        viewModel.filenameStatus.emit(isSuccess)
        viewModel.ready = isSuccess
    }
}
