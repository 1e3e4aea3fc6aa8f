package app.trim2

import app.flow3.Collector
import com.zenrolio.recorder.feature.trim.TrimFragment2

class UnitGateCollector(
    private val downstream: Collector<Unit>,
    private val fragment: TrimFragment2
) : Collector<Unit> {
    override suspend fun emit(value: Unit) {
        // Unit events before the view model is ready are discarded, never delivered.
        if (fragment.viewModel.isReady) {
            downstream.emit(value)
        }
    }
}
