package app.editor.menu

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [downstream] only the values that are a [FunctionAction];
 * everything else is dropped.
 */
class EmitCollector(
    val downstream: FlowCollector<FunctionAction>,
) : FlowCollector<Any?> {

    /**
     * Any value that is not a FunctionAction is dropped silently, including null.
     */
    override suspend fun emit(value: Any?) {
        if (value is FunctionAction) {
            downstream.emit(value)
        }
    }
}
