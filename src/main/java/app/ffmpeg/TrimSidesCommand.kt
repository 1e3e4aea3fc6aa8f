/*
 * Builds the FFmpeg argument string that keeps only the part of an audio file inside the given
 * millisecond bounds, using a single atrim filter on the audio stream and dropping any video.
 */
package app.ffmpeg

import android.net.Uri
import app.json.JsonQuoter

/**
 * 根据提供的信息，生成用于裁剪音频文件开头和结尾的命令。
 * 注意：如果trimStartTime和trimEndTime都为null，则使用start=0ms；
 *      如果trimStartTime为null，则保留0到trimEndTime这一段内容；
 *      如果trimEndTime为null，则保留trimStartTime到结尾这一段内容；
 *      如果二者都非null，则裁掉trimStartTime到trimEndTime这一段内容以外的所有内容。
 */
internal class TrimSidesCommand(
    private val editor: FfmpegEditor,
    private val inputUri: Uri,
    private val outputUri: Uri,
    private val trimStartTime: Int?,
    private val trimEndTime: Int?,
) {
    suspend operator fun invoke(): String {
        val inputName = editor.pathMapper.toPath(inputUri)
        val outputName = editor.pathMapper.toPath(outputUri)
        val builder = StringBuilder()
        builder.append("-i ")
        JsonQuoter.appendQuoted(inputName, builder)
        builder.append(" ")
        builder.append("-filter:a")
        builder.append(" ")
        // The whole filter is passed as one quoted argument; for example, a start of 1000 with a
        // null end gives atrim=start=1000ms,asetpts=N, which keeps everything from one second to
        // the end.
        JsonQuoter.appendQuoted(
            "atrim=" + when {
                trimStartTime != null && trimEndTime != null -> "start=${trimStartTime}ms:end=${trimEndTime}ms"
                trimStartTime != null -> "start=${trimStartTime}ms"
                trimEndTime != null -> "end=${trimEndTime}ms"
                else -> "start=0ms"
            } + ",asetpts=N",
            builder,
        )
        builder.append(" ")
        // -vn drops video streams from the output, and -y lets FFmpeg overwrite an output file
        // that already exists.
        builder.append("-vn").append(" ").append("-y").append(" ")
        JsonQuoter.appendQuoted(outputName, builder)
        return builder.toString()
    }
}
