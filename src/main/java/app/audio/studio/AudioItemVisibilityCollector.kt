/*
 * Passes each value on to the wrapped collector except while the row's progress view reports
 * isTracking, when values are dropped.
 */
package app.audio.studio

import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder
import kotlinx.coroutines.flow.FlowCollector

class AudioItemVisibilityCollector(
    private val collector: FlowCollector<Unit>,
    private val holder: AudioItemViewHolder
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        if (!holder.binding.progressView.isTracking) {
            collector.emit(value)
        }
    }

}
