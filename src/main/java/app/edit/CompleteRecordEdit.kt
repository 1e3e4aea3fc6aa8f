package app.edit

import android.net.Uri
import app.audio.AppDispatchers
import app.recording.RecordFactory
import app.result.Err
import app.result.Ok
import app.result.Result
import com.zenrolio.recorder.domain.entity.Record
import editing.CustomFileName
import editing.FileName
import editing.NoFileName
import edit.NameOptions
import java.io.File
import kotlinx.coroutines.withContext
import storage.DocumentStorage

/**
 * Finishes an edit: the edited working file becomes an audio in the app's output folder, either
 * as a new file or in place of the original record. Ok holds the saved audio's Uri; Err holds the
 * cause (the Throwable of a failed copy, or the storage's own error).
 */
open class CompleteRecordEdit(
    private val records: RecordFactory,
    private val appDispatchers: AppDispatchers,
) {
    private val storage: DocumentStorage
        get() = records.fileRepository as DocumentStorage

    /**
     * Saves [workingAudioFile] as a new audio named by [fileName], keeping its extension. With
     * [deleteExisting] an audio of the same name is overwritten.
     */
    suspend operator fun invoke(
        fileName: FileName,
        workingAudioFile: File,
        deleteExisting: Boolean,
    ): Result = withContext(appDispatchers.io) {
        val name = when (fileName) {
            is CustomFileName -> fileName.name
            // A fresh default name per save, so two saves in a row do not collide.
            NoFileName -> records.makeNewAudioName.generate(records.fileLocationPreferences.getDirPath())
        }
        var target = File(records.fileLocationPreferences.getDirPath(), "$name.${workingAudioFile.extension}")
        // A name already taken (the original's, when trim keeps it) gets the next default name instead.
        if (target.exists() && !deleteExisting) {
            target = File(target.parent, "${records.makeNewAudioName.generate(target.parent)}.${workingAudioFile.extension}")
        }
        when (val moved = storage.moveFile(workingAudioFile, target, deleteExisting)) {
            is Ok -> Ok((moved.value as androidx.documentfile.provider.DocumentFile).uri)
            is Err -> moved
        }
    }

    /** Saves an edited file as a new audio: under the name the trim screen gave, else the next default name (split, speed, volume). */
    suspend operator fun invoke(edit: Any, file: File, overwrite: Boolean = false): Result =
        invoke(if (edit is NameOptions.Custom) CustomFileName(edit.name) else NoFileName, file, overwrite)

    /**
     * Saves under [name] as a new audio (trim): a FileName as it is, a String as a custom name,
     * anything else under the next default name.
     */
    suspend fun saveAsNew(name: Any?, file: File): Result = invoke(
        when (name) {
            is FileName -> name
            is String -> CustomFileName(name)
            is NewRecordName.Custom -> CustomFileName(name.name)
            is NewRecordName.Original -> CustomFileName(name.name)
            else -> NoFileName
        },
        file,
        false,
    )

    /** Saves an edited file as a new audio under the next default name (volume). */
    suspend fun complete(edit: Any, file: File, notify: Boolean = false): Result = invoke(NoFileName, file, false)

    /** Writes [file] over [original] (trim). */
    suspend fun overwrite(original: Record, file: File): Result = replaceRecordFile(original, file)

    /**
     * Writes the content of [workingAudioFile] over [oldRecord]'s audio and deletes the working
     * file. Ok holds the original Uri.
     */
    suspend fun replaceRecordFile(oldRecord: Record, workingAudioFile: File): Result =
        withContext(appDispatchers.io) {
            try {
                val uri: Uri = oldRecord.uri
                if (uri.scheme == "file") {
                    workingAudioFile.copyTo(File(uri.path!!), overwrite = true)
                } else {
                    val resolver = records.documentFileFactory.context.contentResolver
                    resolver.openOutputStream(uri, "wt")!!.use { out ->
                        workingAudioFile.inputStream().use { it.copyTo(out) }
                    }
                }
                workingAudioFile.delete()
                Ok(uri)
            } catch (e: Exception) {
                Err(e)
            }
        }

    /** Deletes a working file the edit no longer needs. */
    suspend fun deleteAudioFile(file: File) {
        withContext(appDispatchers.io) { storage.deleteFile(file) }
    }
}
