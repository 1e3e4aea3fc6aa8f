/*
 * Passes each Unit signal downstream only while the fragment's view model is ready; any earlier
 * signal is dropped for good.
 */
package app.trim2

import kotlinx.coroutines.flow.FlowCollector
import com.zenrolio.recorder.feature.trim.TrimFragment2

class UnitGateCollector(
    private val downstream: FlowCollector<Unit>,
    private val fragment: TrimFragment2
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (fragment.viewModel.isReady) {
            downstream.emit(value)
        }
    }
}
