/*
 * Builds a file name by appending a numbered suffix such as " (1)" to baseName and asking
 * getFilenameStatus about each candidate until it reports StartedImportState.INSTANCE. The result
 * is that name, a dot and the extension.
 */
package app.audio2

import audio.recorder.PendingImportState
import audio.recorder.ResumedImportState
import audio.recorder.StartedImportState

public class UniqueFileNameGenerator(
    private val repository: NewFileNameUseCase,
    private val extension: String,
    private val directory: String,
    private val baseName: String
) {
    public suspend fun generate(): String {
        var counter = 1
        var nameSuffix = " (1)"
        var fileName = baseName + nameSuffix
        var status = repository.getFilenameStatus.resolveFilename(fileName, extension, directory)
        // Any status other than the three handled ones stops the search and takes a name from
        // makeNewAudioName instead.
        while (status != StartedImportState.INSTANCE) {
            if (status == ResumedImportState.INSTANCE) {
                // Trims the end of the name and appends the current suffix again
                fileName = fileName.substring(0, fileName.length - nameSuffix.length * 2) + nameSuffix
                status = repository.getFilenameStatus.resolveFilename(fileName, extension, directory)
            } else if (status == PendingImportState.INSTANCE) {
                // With baseName "Take", a Pending status for "Take (1)" moves on to "Take (2)";
                // the suffix is always rebuilt from baseName, not stacked.
                counter++
                nameSuffix = " ($counter)"
                fileName = baseName + nameSuffix
                status = repository.getFilenameStatus.resolveFilename(fileName, extension, directory)
            } else {
                fileName = repository.makeNewAudioName.generate(directory)
                break
            }
        }
        return "$fileName.$extension"
    }
}
