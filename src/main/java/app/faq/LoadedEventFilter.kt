/*
 * Passes Loaded values on to the downstream collector; values of any other type are dropped
 * without error.
 */
package app.faq

import com.zenrolio.foundation.android.userinteraction.rating.Loaded
import kotlinx.coroutines.flow.FlowCollector

class LoadedEventFilter(
    private val downstream: FlowCollector<Loaded>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is Loaded) downstream.emit(value)
    }
}
