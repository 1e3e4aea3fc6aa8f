package app.audio2

import app.contracts.NewFileNameContract
import audio.recorder.PendingImportState

/**
 * The name for a copy of a file whose name is taken in directory: the first of "name (1).ext",
 * "name (2).ext", … that does not exist there yet (GetFilenameStatus answers PendingImportState
 * for an existing name).
 */
suspend fun NewFileNameContract.makeNewAudioName(extension: String, directory: String, name: String): String {
    val useCase = this as NewFileNameUseCase
    var index = 1
    while (true) {
        val candidate = "$name ($index)"
        if (useCase.getFilenameStatus.resolveFilename(candidate, extension, directory) != PendingImportState.INSTANCE) {
            return "$candidate.$extension"
        }
        index++
    }
}
