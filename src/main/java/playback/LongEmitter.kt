/*
 * Widens each Int to Long and forwards it to the downstream collector.
 */
package playback

import kotlinx.coroutines.flow.FlowCollector

class LongEmitter(
    private val downstream: FlowCollector<Long>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        downstream.emit(value.toLong())
    }
}
