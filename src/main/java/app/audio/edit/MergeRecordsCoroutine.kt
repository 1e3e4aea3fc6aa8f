package app.audio.edit

import app.result.Err
import app.result.Ok
import app.result.Result

// Runs the block and reports success as Ok(true), any thrown error as Err.
internal suspend inline fun mergeRecordsCoroutine(block: () -> Unit): Result =
    try {
        block()
        Ok(true)
    } catch (e: Throwable) {
        // Every Throwable from block, Errors included, becomes Err; none escapes.
        Err(e)
    }
