/*
 * Runs ffmpegEditor.trimSides from the record's uri into targetFile, passing index as the third
 * argument and null as the fourth, and returns its result unchanged.
 */
package app.editing

import android.net.Uri
import app.ffmpeg.FfmpegEditor
import com.zenrolio.recorder.domain.entity.Record
import java.io.File

class RecordDecodeTask(
    private val ffmpegEditor: FfmpegEditor,
    private val originalRecord: Record,
    private val targetFile: File,
    private val index: Int
) {
    suspend operator fun invoke() = ffmpegEditor.trimSides(
        originalRecord.uri,
        Uri.fromFile(targetFile),
        index,
        null
    )
}
