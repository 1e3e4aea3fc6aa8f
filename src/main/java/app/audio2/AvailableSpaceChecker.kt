/*
 * Reads free storage on the IO dispatcher through AvailableSpaceFetcher and compares it with
 * requiredSpace, returning Ok(Unit) when there is room, or logging and returning
 * Err(NotEnoughSpaceCause) when there is not.
 */
package app.audio2

import app.result.Err
import app.result.Ok
import app.result.Result
import app.storage2.AvailableSpaceFetcher
import app.storage2.FileRepositoryHolder
import kotlinx.coroutines.CoroutineScope
import audio.recorder.NotEnoughSpaceCause
import kotlinx.coroutines.withContext

public class AvailableSpaceChecker(private val provider: AvailableSpaceProvider, private val requiredSpace: Long) {
    public suspend fun check(): Result {
        val availableUseCase = provider.getAvailableSpaceUseCase as FileRepositoryHolder
        val dispatchers = availableUseCase.dispatchers
        val availableSpace = withContext(dispatchers.io, AvailableSpaceFetcher(availableUseCase, null) as suspend CoroutineScope.() -> Long)
        // Keeps a 50% margin: with a requiredSpace of 100 MB, anything under 150 MB fails.
        if (availableSpace < requiredSpace * 1.5f) {
            // Integer division by 1024 twice turns bytes into whole megabytes, rounding down.
            provider.logger.log("CheckAvailableSpaceUseCase - not enough space, available space = " + availableSpace / 1024 / 1024 + " Mb")
            return Err(NotEnoughSpaceCause)
        } else {
            return Ok(Unit)
        }
    }
}
