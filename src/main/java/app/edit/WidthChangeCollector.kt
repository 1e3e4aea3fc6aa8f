package app.edit

import kotlinx.coroutines.flow.FlowCollector

/**
 * Values arriving before the recorder exists are lost, not replayed later.
 */
class WidthChangeCollector(
    private val flow: FlowCollector<Int>,
    private val viewModel: EditViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Forward only once the sound recorder has been created
        if (viewModel.isSoundRecorderInitialized) {
            flow.emit(value)
        }
    }
}
