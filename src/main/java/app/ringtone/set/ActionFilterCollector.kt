package app.ringtone.set

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are screen events.
class ActionFilterCollector<T : RingtoneScreenEvent>(private val downstream: FlowCollector<T>) :
    FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (value is RingtoneScreenEvent) {
            // Only RingtoneScreenEvent is checked; the cast to T is not checked at runtime.
            downstream.emit(value as T)
        }
    }
}
