/*
 * Forwards only Loaded values to the downstream collector and silently drops every other value
 * from the flow.
 */
package app.faq

import com.zenrolio.foundation.android.userinteraction.rating.Loaded
import kotlinx.coroutines.flow.FlowCollector

class DismissEventFilter(
    private val downstream: FlowCollector<Loaded>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is Loaded) downstream.emit(value)
    }
}
