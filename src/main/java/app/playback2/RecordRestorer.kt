/*
 * Flow body that ignores its collector and calls restorePlayback for the record, so collecting it
 * triggers the restore without emitting.
 */
package app.playback2

import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.flow.FlowCollector

internal class RecordRestorer(
    private val viewModel: RewindViewModel,
    private val record: Record,
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.restorePlayback(record)
    }
}
