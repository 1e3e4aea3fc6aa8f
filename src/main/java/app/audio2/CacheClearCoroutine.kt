/*
 * Runs the AudioOnDeviceLoader block on the IO dispatcher of owner.audioProvider and returns
 * whatever that block returns, suspending the caller until it finishes.
 */
package app.audio2

import app.storage.AudioOnDeviceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

public class CacheClearCoroutine(private val owner: AudioSourceProvider) {
    public suspend fun clear() =
        withContext(owner.audioProvider.dispatchers.io, AudioOnDeviceLoader(owner.audioProvider, null) as suspend CoroutineScope.() -> Any?)
}
