/*
 * Polls the native player's position every 15 ms and emits it to the parent's command channel
 * while no seek is in progress. Without repeat, it stops once one more interval would pass the
 * parent's position.
 */
package app.timing2

import app.playback.RepeatMode
import nativeplayer.AndroidNativePlayer
import kotlinx.coroutines.delay

class RepeatingEmitter(
    private val parent: NativePlayerImpl,
) {
    suspend fun run() {
        val interval = 15L
        while (true) {
            val position = (parent.nativePlayer as AndroidNativePlayer).getPosition()
            // Negative positions and positions read during a seek are not emitted, but the delay
            // and the stop check still run.
            if (position >= 0 &&
                (parent.seekingFlow.value as Boolean).not()
            ) {
                parent.commandChannel.emit(position)
            }

            delay(interval)
            // Stop once the end is reached, unless playback repeats
            if (position + interval > parent.position &&
                parent.repeatMode == RepeatMode.NO_REPEAT
            ) {
                break
            }
        }
    }
}
