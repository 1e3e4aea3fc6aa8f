/*
 * Merges the records behind several Uris into one mp3 temp file. Each Uri is read first, then free
 * space for their summed size is checked, then a parent directory is ensured, and only then is the
 * editor's merge result returned.
 */
package app.editing

import android.net.Uri
import app.result.Err
import app.storage.FileAccessErrorCause
import audio.recorder.NotEnoughSpaceCause
import audio.recorder.TempFileType
import com.zenrolio.recorder.domain.entity.Record

class RecordingMergeTask(
    private val deps: EditAudioUseCase,
    private val inputUris: ArrayList<Uri>,
) {
    suspend operator fun invoke() = run {
        val records = ArrayList<Record>(inputUris.size)
        for (uri in inputUris) {
            // Every record has to be readable, otherwise nothing is merged
            val record = deps.recordReader.readRecordSafely(uri)
                ?: return@run Err(FileAccessErrorCause)
            records.add(record)
        }

        // For example, records of sizes 3 and 5 lead to a space check for 8.
        val totalSize = records.sumOf { it.size }
        if (deps.availableSpaceProvider.checkAvailableSpace(totalSize) is Err) {
            return@run Err(NotEnoughSpaceCause)
        }

        val file = deps.fileFactory.createTempFile(TempFileType.EDITING, 0, "mp3")
        val parentFile = file.parentFile
        // A missing parent directory is created; a null parent or a failed mkdirs yields
        // FileAccessErrorCause.
        if (parentFile == null || !parentFile.exists()) {
            val parentToCreate = file.parentFile
            if (parentToCreate == null || !parentToCreate.mkdirs()) {
                return@run Err(FileAccessErrorCause)
            }
        }

        deps.ffmpegEditor.merge(records.map { it.uri }, "mp3", Uri.fromFile(file))
    }
}
