/*
 * Runs block to produce an ffmpeg command and passes it to processor.runCommand, wrapping the
 * outcome as Ok, or any thrown failure as Err.
 */
package app.ffmpeg

import app.result.Err
import app.result.Ok
import app.result.Result
import kotlin.coroutines.cancellation.CancellationException

public class RunCatchingCoroutine(private val processor: FfmpegEditor, private val block: suspend () -> String) {
    public suspend fun run(): Result {
        try {
            return Ok(processor.runCommand(block()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Err(e)
        }
    }
}
