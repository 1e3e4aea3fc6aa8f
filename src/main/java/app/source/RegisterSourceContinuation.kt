/*
 * Turns the callback-based registerSource call into a suspending, cancellable one: the caller
 * stays suspended until the continuation handed to ResumeCallback is resumed.
 */
package app.source

import android.net.Uri
import app.callback.ResumeCallback
import kotlinx.coroutines.suspendCancellableCoroutine

class RegisterSourceContinuation(
    val registry: SourceRegistry,
    val source: Uri,
    val controller: PlaybackController,
) {

    suspend operator fun invoke() {
        suspendCancellableCoroutine<Any?> { continuation ->
            registry.measurementManager.registerSource(source, controller.audioSource, SourceCallback(0), ResumeCallback(continuation))
        }
    }
}
