package app.audio.edit

import app.audio.SessionStateHolder
import audio.recorder.RecordPart
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume

/**
 * The AAC (m4a) merge of a rerecord (AacEditor.edit), done by ffmpeg: the old part up to where
 * the new part starts, the whole new part, then the rest of the old part after as much time as
 * the new part lasts (only when the old part runs longer). Positions are in ms; the result is
 * written as AAC to output. False when ffmpeg fails.
 */
suspend fun mergeAacParts(editor: AacEditor, from: RecordPart, to: RecordPart, output: File): Boolean =
    withContext((editor.dispatchers as SessionStateHolder).dispatcher) {
        val cut = (to.startPosition - from.startPosition).coerceAtLeast(0) / 1000.0
        val resume = cut + (to.endPosition - to.startPosition) / 1000.0
        val parts = ArrayList<String>()
        val filter = StringBuilder()
        if (from.startPosition < to.startPosition) {
            filter.append(String.format(Locale.ROOT, "[0:a]atrim=0:%.3f,asetpts=PTS-STARTPTS[head];", cut))
            parts.add("[head]")
        }
        filter.append("[1:a]asetpts=PTS-STARTPTS[new];")
        parts.add("[new]")
        if (from.endPosition > to.endPosition) {
            filter.append(String.format(Locale.ROOT, "[0:a]atrim=start=%.3f,asetpts=PTS-STARTPTS[tail];", resume))
            parts.add("[tail]")
        }
        filter.append(parts.joinToString("")).append("concat=n=").append(parts.size).append(":v=0:a=1[out]")
        val command = "-y -i \"${from.audioFile.absolutePath}\" -i \"${to.audioFile.absolutePath}\" " +
            "-filter_complex \"$filter\" -map \"[out]\" -c:a aac \"${output.absolutePath}\""
        suspendCancellableCoroutine { cont ->
            FFmpegKit.executeAsync(command) { session -> cont.resume(ReturnCode.isSuccess(session.returnCode)) }
        }
    }
