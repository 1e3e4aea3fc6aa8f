/*
 * Forwards only NavigationTarget values to upstream and drops every other value, including null.
 */
package app.main.nav

import kotlinx.coroutines.flow.FlowCollector

class SecondTypeFilterCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is NavigationTarget) {
            upstream.emit(value)
        }
    }
}
