/*
 * Builds an ffmpeg argument string that applies one audio filter to inputUri and writes the result
 * to outputUri. The editor's pathMapper turns both Uris into paths, and JsonQuoter wraps each path
 * and the filter expression.
 */
package app.ffmpeg

import android.net.Uri
import app.json.JsonQuoter

public class AudioFilterCommandBuilder(
    private val kind: Int,
    private val processor: FfmpegEditor,
    private val inputUri: Uri,
    private val outputUri: Uri,
    private val factor: Float
) {
    public suspend fun build(): String {
        val inputPath = processor.pathMapper.toPath(inputUri)
        val outputPath = processor.pathMapper.toPath(outputUri)
        return buildString {
            append("-i ")
            JsonQuoter.appendQuoted(inputPath, this)
            append(" ")
            append("-filter:a")
            append(" ")

            val effectCommand = when (kind) {
                // kind 0 changes tempo, clamped to 0.5..2.0, so a factor of 3.0 becomes
                // atempo=2.0; any other kind sets volume with the factor unclamped.
                0 -> "atempo=${factor.coerceIn(0.5f, 2.0f)}"
                else -> "volume=$factor"
            }

            JsonQuoter.appendQuoted(effectCommand, this)
            append(" ")
            // -vn drops any video stream and -y overwrites an existing output file.
            append("-vn")
            append(" ")
            append("-y")
            append(" ")
            JsonQuoter.appendQuoted(outputPath, this)
        }
    }
}
