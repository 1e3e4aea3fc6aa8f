/*
 * Forwards only values of type Item to the wrapped collector and drops everything else.
 */
package app.audio.handlers

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Item) {
            delegate.emit(value)
        }
    }
}
