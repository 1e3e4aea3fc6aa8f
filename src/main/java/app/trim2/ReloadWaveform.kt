/*
 * Reloads the current amplitude page for the record on the holder's amplitude scope, then calls
 * pollPlayerPosition only after the load has returned.
 */
package app.trim2

import app.recording.pages.DispatchingAmplitudesHolder
import kotlinx.coroutines.withContext

class ReloadWaveform(private val viewModel: TrimViewModel) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException for any other holder implementation.
        val holder = viewModel.amplitudes.holder as DispatchingAmplitudesHolder
        val currentRequest = viewModel.pageRequest.index
        withContext(holder.dispatchers.amplitudeScope) {
            holder.loadPage(viewModel.record, currentRequest)
        }
        viewModel.pollPlayerPosition()
    }
}
