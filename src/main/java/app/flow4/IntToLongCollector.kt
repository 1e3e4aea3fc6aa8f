/*
 * Re-emits each incoming number as a Long, truncated through Int first.
 */
package app.flow4

import kotlinx.coroutines.flow.FlowCollector

internal class IntToLongCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Going through toInt drops fractions, so 3.9 becomes 3L.
        downstream.emit(((value as Number).toInt()).toLong())
    }

}
