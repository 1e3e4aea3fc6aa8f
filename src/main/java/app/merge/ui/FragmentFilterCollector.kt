/*
 * Forwards each emitted string downstream only while the fragment's view model is not busy;
 * strings arriving while busy are dropped, not queued.
 */
package app.merge.ui

import com.zenrolio.recorder.feature.merge.MergeAudioFragment
import kotlinx.coroutines.flow.FlowCollector

internal class FragmentFilterCollector(
    private val downstream: FlowCollector<String>,
    private val fragment: MergeAudioFragment,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (!fragment.viewModel.isBusy) downstream.emit(value)
    }
}
