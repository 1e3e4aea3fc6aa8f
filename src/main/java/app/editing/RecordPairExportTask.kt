/*
 * Produces two temporary files from one record in parallel, one through RecordTrimTask and one
 * through RecordDecodeTask, and returns them as a File pair with the trimmed one first, or an
 * error cause. Free space and both parent directories are checked before either task starts, so an
 * early Err leaves no work running.
 */
package app.editing

import androidx.core.net.toFile
import app.result.Err
import app.result.Ok
import app.storage.EditFailedCause
import app.storage.FileAccessErrorCause
import audio.recorder.NotEnoughSpaceCause
import audio.recorder.TempFileType
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class RecordPairExportTask(
    private val deps: CreateEditFileUseCase,
    private val originalRecord: Record,
    private val index: Int,
) {
    suspend operator fun invoke() = coroutineScope {
        if (deps.availableSpaceProvider.checkAvailableSpace(originalRecord.size) is Err) {
            return@coroutineScope Err(NotEnoughSpaceCause)
        }

        // The trimmed output's temp file uses index 0, while the second file uses the record's own
        // index.
        val editedFile = deps.fileFactory
            .createTempFile(TempFileType.EDITING, 0, originalRecord.extension)
        val originalFile = deps.fileFactory
            .createTempFile(TempFileType.EDITING, index, originalRecord.extension)

        if (!deps.ensureParentDirectory(editedFile) || !deps.ensureParentDirectory(originalFile)) {
            return@coroutineScope Err(FileAccessErrorCause)
        }

        val editedDeferred = async {
            RecordTrimTask(deps.ffmpegEditor, originalRecord, editedFile, index).invoke()
        }
        val originalDeferred = async {
            RecordDecodeTask(deps.ffmpegEditor, originalRecord, originalFile, index).invoke()
        }

        // Awaiting in turn still lets both tasks run at once; an Err from one does not cancel the
        // other, but a thrown exception cancels the whole scope.
        val editedResult = editedDeferred.await()
        val originalResult = originalDeferred.await()

        return@coroutineScope if (editedResult is Ok && originalResult is Ok) {
            Ok((editedResult.value as android.net.Uri).toFile() to (originalResult.value as android.net.Uri).toFile())
        } else {
            Err(EditFailedCause)
        }
    }
}
