/*
 * Builds an ffmpeg argument string that joins the audio of every Uri in uris, in list order, into
 * outputUri. It adds one -i per input and a concat filter_complex whose single output is mapped,
 * and it adds MP3 encoder settings only when outputExtension is mp3.
 */
package app.ffmpeg

import android.net.Uri
import app.json.JsonQuoter

public class ConcatCommandBuilder(private val processor: FfmpegEditor, private val uris: ArrayList<Uri>, private val outputExtension: String, private val outputUri: Uri) {
    public suspend fun build(): String {
        val inputPaths = uris.map { processor.pathMapper.toPath(it) }
        // One stream label per input, in input order
        val inputList = inputPaths.indices.joinToString("") { "[$it:a]" }
        val storagePath = processor.pathMapper.toPath(outputUri)
        return buildString {
            for (path in inputPaths) {
                append("-i")
                append(" ")
                JsonQuoter.appendQuoted(path, this)
                append(" ")
            }

            append("-filter_complex")
            append(" ")

            // For two inputs this gives "[0:a][1:a]concat=n=2:v=0:a=1[out]", which is audio only
            // with no video.
            val filterComplex = "${inputList}concat=n=${inputPaths.size}:v=0:a=1[out]"
            JsonQuoter.appendQuoted(filterComplex, this)
            append(" ")
            append("-map")
            append(" ")
            JsonQuoter.appendQuoted("[out]", this)

            // Lowercasing makes MP3 and mp3 match; -qscale:a 0 asks libmp3lame for its highest
            // variable-bitrate quality, while other extensions add only a space.
            val ext = outputExtension.lowercase()
            if (ext == "mp3") {
                append(" -codec:a libmp3lame -qscale:a 0 ")
            } else {
                append(" ")
            }

            JsonQuoter.appendQuoted(storagePath, this)
        }
    }
}
