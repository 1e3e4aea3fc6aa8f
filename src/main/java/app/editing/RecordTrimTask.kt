/*
 * Runs ffmpegEditor.trimSides from the record's uri into targetFile with null as the third
 * argument and index as the fourth, returning its result.
 */
package app.editing

import android.net.Uri
import app.ffmpeg.FfmpegEditor
import com.zenrolio.recorder.domain.entity.Record
import java.io.File

class RecordTrimTask(
    private val ffmpegEditor: FfmpegEditor,
    private val sourceRecord: Record,
    private val targetFile: File,
    private val index: Int,
) {

    suspend operator fun invoke() = ffmpegEditor.trimSides(
        sourceRecord.uri,
        Uri.fromFile(targetFile),
        null,
        index,
    )
}
