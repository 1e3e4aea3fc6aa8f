/*
 * Re-emits each incoming number as a Long, truncated through Int first.
 */
package app.flow4

import kotlinx.coroutines.flow.FlowCollector

internal class IntToLongMapper(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Values outside Int range wrap around before widening to Long.
        downstream.emit(((value as Number).toInt()).toLong())
    }

}
