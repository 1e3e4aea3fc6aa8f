/*
 * Sends Unit into the producer's channel once every delayMillis, starting after one full delay,
 * until the coroutine is cancelled.
 */
package app.flow3

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class RefreshLoop(
    private val delayMillis: Long
) {

    suspend operator fun invoke(
        scope: ProducerScope<Unit>
    ) {
        delay(delayMillis)

        while (true) {
            scope.channel.send(Unit)
            delay(delayMillis)
        }
    }

}
