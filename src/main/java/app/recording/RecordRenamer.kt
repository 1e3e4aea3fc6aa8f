/*
 * Renames a record's file after a filename check, then rebuilds the record from the renamed
 * document through transcode, keeping the original id.
 */
package app.recording

import app.result.Err
import app.result.Result
import app.storage.files.DocumentFileFactory
import audio.recorder.RenameFileError
import audio.recorder.StartedImportState
import com.zenrolio.recorder.domain.entity.Record

/**
 * Переименование записи.
 */
class RecordRenamer(
    private val fileRepository: FileRepository,
    private val getFilenameStatus: GetFilenameStatusUseCase,
    private val documentFileFactory: DocumentFileFactory,
    private val transcode: TranscodeUseCase,
) {

    suspend operator fun invoke(record: Record, newName: String): Result<Record> {
        val fixedNewName = getFilenameStatus.resolveFilename(
            filename = newName,
            extensionWithoutDot = record.extension,
            null,
        )

        // Any status other than StartedImportState aborts with RenameFileError before the file is
        // touched.
        if (fixedNewName != StartedImportState) return Err(RenameFileError)

        val originalFile = documentFileFactory.fromAnyUri(record.uri)

        // The extension is appended again, so newName "talk" with extension "m4a" becomes
        // "talk.m4a".
        val newDocumentFile = fileRepository.renameFile(
            sourceFile = originalFile,
            newFilename = newName + "." + record.extension,
        )

        return newDocumentFile.map {
            // Runs only when the rename succeeds; transcode receives the stored duration, and the
            // result keeps the original record id.
            transcode(it, record.duration).copy(id = record.id)
        }
    }
}
