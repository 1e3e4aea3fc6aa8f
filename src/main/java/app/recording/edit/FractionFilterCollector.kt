/*
 * Maps each Float to true only when it is strictly between 0 and 1, so 0 and 1 both give false.
 */
package app.recording.edit

import kotlinx.coroutines.flow.FlowCollector

class FractionFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val n = (value as Float)
        downstream.emit(n > 0.0f && n < 1.0f)
    }
}
