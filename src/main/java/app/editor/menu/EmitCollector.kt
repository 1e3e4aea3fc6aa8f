package app.editor.menu

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [downstream] only the values that are a [MenuEvent];
 * everything else is dropped.
 */
class EmitCollector(
    val downstream: FlowCollector<MenuEvent>,
) : FlowCollector<Any?> {

    /**
     * Any value that is not a MenuEvent is dropped silently, including null.
     */
    override suspend fun emit(value: Any?) {
        if (value is MenuEvent) {
            downstream.emit(value)
        }
    }
}
