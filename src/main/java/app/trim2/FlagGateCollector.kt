/*
 * Forwards each Boolean downstream only while the fragment's view model reports isReady; values
 * that arrive earlier are dropped, not buffered.
 */
package app.trim2

import kotlinx.coroutines.flow.FlowCollector
import com.zenrolio.recorder.feature.trim.TrimFragment2

class FlagGateCollector(
    private val downstream: FlowCollector<Boolean>,
    private val fragment: TrimFragment2
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (fragment.viewModel.isReady) {
            downstream.emit(value)
        }
    }
}
