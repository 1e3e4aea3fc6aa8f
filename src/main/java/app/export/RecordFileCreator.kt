/*
 * Produces a speed-changed copy of a record. It checks that there is room for the record's size,
 * creates a temporary editing file with the record's extension, and ensures its directory exists.
 * The ffmpeg editor then writes the record at the given factor into that file.
 */
package app.export

import android.net.Uri
import app.result.Err
import app.result.Result
import audio.recorder.DirectoryCreationError
import audio.recorder.NotEnoughSpaceCause
import audio.recorder.TempFileType
import com.zenrolio.recorder.domain.entity.Record
import app.util.isFailure

class RecordFileCreator(
    private val owner: ExportInteractor,
    private val record: Record,
    private val scale: Float
) {

    suspend operator fun invoke(): Result {
        val availableSpace = owner.checkAvailableSpace.getAvailableSpace(record.size)
        // Any failure here is reported as NotEnoughSpaceCause, and the original error is dropped.
        if (availableSpace.isFailure) {
            return Err(NotEnoughSpaceCause)
        }
        val outputFile = owner.fileFactory.createTempFile(
            TempFileType.EDITING,
            0,
            record.extension
        )
        // mkdirs runs only when the parent is missing. A file with no parent passes this check.
        if (outputFile.parentFile?.exists() == false &&
            outputFile.parentFile?.mkdirs() == false
        ) {
            return Err(DirectoryCreationError)
        }
        val outputUri = Uri.fromFile(outputFile)
        return owner.ffmpegEditor.changeSpeed(
            inputUri = record.uri,
            outputUri = outputUri,
            speedFactor = scale
        )
    }
}
