package encoding

import app.result.Result
import audio.recorder.RecordPart
import java.io.File

/**
 * Writes the recorded parts of a sound recorder session: start opens the part file, mergeParts
 * joins two parts into one part covering both. The callback runs when the encoder gives up.
 */
interface FileEncoder {
    fun setCallback(callback: () -> Unit)

    fun start(file: File): Result

    suspend fun mergeParts(first: RecordPart, second: RecordPart): kotlin.Result<RecordPart>
}
