/*
 * Produces an edited copy of a record. It checks free space for the record's size, creates an
 * editing temp file, runs an ffmpeg trim into that file and loads the output as a new Record. Any
 * step that fails ends the call with an Err carrying a fixed cause: NotEnoughSpaceCause,
 * CreateDirectory or EditingFailedCause, never the underlying error.
 */
package app.editing

import android.net.Uri
import app.audio3.AudioRecordRepository
import app.result.Err
import app.result.Ok
import app.result.Result
import app.utils.FileUtils
import audio.recorder.BaseErrorCause
import audio.recorder.Direction
import audio.recorder.EditingFailedCause
import audio.recorder.NotEnoughSpaceCause
import audio.recorder.TempFileType
import com.zenrolio.recorder.domain.entity.Record

class ExportRecordThumbnail(
    private val useCase: EditAudioWithLimitUseCase
) {

    suspend operator fun invoke(
        record: Record,
        mode: Direction,
        start: Int,
        duration: Int
    ): Result<out Record> {

        val inputSize = record.size
        val space = useCase.checkAvailableSpace.getAvailableSpace(inputSize)

        if (FileUtils.isFailure(space)) {
            return Err(NotEnoughSpaceCause)
        }

        val tempFile = useCase.fileFactory.createTempFile(TempFileType.EDITING, 0, record.extension)

        val parent = tempFile.parentFile
        // With a null parent, the safe call yields null, which is not true, so CreateDirectory is
        // returned. An existing parent skips directory creation.
        if (parent == null || !parent.exists()) {
            if (tempFile.parentFile?.mkdirs() != true) {
                return Err(BaseErrorCause.CreateDirectory)
            }
        }

        val result = when (mode) {
            // START uses trimSides and END uses trimMiddle. Both write to the temp file using the
            // given start and duration.
            Direction.START -> {
                val destination = Uri.fromFile(tempFile)
                useCase.ffmpegEditor.trimSides(record.uri, destination, start, duration)
            }

            Direction.END -> {
                val destination = Uri.fromFile(tempFile)
                useCase.ffmpegEditor.trimMiddle(record.uri, destination, start, duration)
            }
        }

        return when (result) {
            is Ok -> {
                val uri = result.value
                val outputRecord = (useCase.getAudioUseCase as AudioRecordRepository).loadRecord(uri)
                Ok(outputRecord)
            }

            // Any failure of the edit itself is reported with a single cause
            is Err -> Err(EditingFailedCause)
        }
    }

}
