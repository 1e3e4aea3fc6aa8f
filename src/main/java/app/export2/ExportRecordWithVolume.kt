/*
 * Writes a volume-adjusted copy of a record into a temporary editing file and returns the ffmpeg
 * editor's result. A failed free-space check for the record's size returns NotEnoughSpaceCause. A
 * parent directory that is missing and cannot be created returns FileAccessError. Otherwise the
 * source and destination URIs are passed to changeVolume with a volume factor.
 */
package app.export2

import android.net.Uri
import audio.recorder.NotEnoughSpaceCause
import audio.recorder.FileAccessError
import audio.recorder.TempFileType
import app.result.Err
import app.result.Result
import app.util.isFailure
import com.zenrolio.recorder.domain.entity.Record

class ExportRecordWithVolume(
    private val deps: ExportDependencies,
    private val record: Record,
    private val volumePercent: Int
) {
    suspend operator fun invoke(): Result {
        val size = record.size
        val isSpaceAvailable = deps.availableSpaceContract.getAvailableSpace(size)
        if (isSpaceAvailable.isFailure) {
            return Err(NotEnoughSpaceCause)
        }
        val type = TempFileType.EDITING
        val extension = record.extension
        val tempFile = deps.tempFileCreator.createTempFile(type, 0, extension)
        val parentFile = tempFile.parentFile
        if (parentFile != null) {
            if (!parentFile.exists()) {
                val mkdirSuccess = tempFile.parentFile
                if (mkdirSuccess != null && !mkdirSuccess.mkdirs()) {
                    return Err(FileAccessError)
                }
            }
        }
        val destUri = Uri.fromFile(tempFile)
        val srcUri = record.uri
        // Converts the percent into a multiplier: 150 gives 1.5, and 100 leaves the level
        // unchanged.
        val coef = volumePercent / 100f
        return deps.ffmpegEditor.changeVolume(srcUri, destUri, coef)
    }
}
