/*
 * Builds the FFmpeg argument string that removes the span between trimStartTime and trimEndTime
 * milliseconds from an audio file, by keeping the parts before and after it and joining them with
 * a concat filter.
 */
package app.ffmpeg

import android.net.Uri
import app.json.JsonQuoter

/**
 * 根据提供的信息，生成用于从音频文件中间裁剪一段内容的命令。
 * 注意：返回的命令将吃掉trimStartTime到trimEndTime这一段内容
 */
internal class TrimMiddleCommand(
    private val editor: FfmpegEditor,
    private val inputUri: Uri,
    private val outputUri: Uri,
    private val trimStartTime: Int,
    private val trimEndTime: Int,
) {
    suspend operator fun invoke(): String {
        val inputName = editor.pathMapper.toPath(inputUri)
        val outputName = editor.pathMapper.toPath(outputUri)
        val builder = StringBuilder()
        builder.append("-y -i ")
        JsonQuoter.appendQuoted(inputName, builder)
        builder.append(" ")
        builder.append("-filter_complex")
        builder.append(" ")
        builder.append("\"")
        // 保留trimStartTime之前和trimEndTime之后的内容，再拼接起来
        builder.append("[0:a]atrim=end=${trimStartTime}ms,asetpts=N[first];")
        builder.append("[0:a]atrim=start=${trimEndTime}ms,asetpts=N[second];")
        builder.append("[first][second]concat=n=2:v=0:a=1[out]")
        builder.append("\"").append(" ").append("-map").append(" ")
        JsonQuoter.appendQuoted("[out]", builder)
        builder.append(" ")
        JsonQuoter.appendQuoted(outputName, builder)
        return builder.toString()
    }
}
