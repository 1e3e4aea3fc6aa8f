/*
 * Collects the given flow into a producer's channel in order, sending NullSentinel in place of
 * each null, since the channel holds only non-null values.
 */
package app.flow3

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class FlowForwarder(
    private val flow: Flow<Any?>
) {

    suspend operator fun invoke(scope: ProducerScope<Any>) {

        flow.collect { value ->

            emitValue(scope, value)

        }

    }

    // Null values travel through the channel as the sentinel.
    private suspend fun emitValue(
        scope: ProducerScope<Any>,
        value: Any?
    ) {

        scope.send(value ?: NullSentinel)

    }

}
