package app.ffmpeg

import app.result.Err
import app.result.Ok
import app.result.Result

public class RunCatchingCoroutine(private val processor: FfmpegEditor, private val block: suspend () -> String) {
    public suspend fun run(): Result {
        // Failures while building or running the command are returned as Err, never thrown.
        try {
            return Ok(processor.runCommand(block()))
        } catch (e: Throwable) {
            return Err(e)
        }
    }
}
