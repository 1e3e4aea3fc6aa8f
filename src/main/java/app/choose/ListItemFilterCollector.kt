package app.choose

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [ChooseAudioEvent] values it receives.
 */
class ListItemFilterCollector(
    private val destinationCollector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and values of any other type are dropped without error.
        if (value is ChooseAudioEvent) {
            destinationCollector.emit(value)
        }
    }
}
