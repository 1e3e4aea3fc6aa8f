/*
 * Widens each Int to a Long before emitting it downstream, so its numeric value never changes.
 */
package app.trim2

import kotlinx.coroutines.flow.FlowCollector

class LongConvertCollector(
    private val downstream: FlowCollector<Long>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        downstream.emit(value.toLong())
    }
}
