/*
 * Wraps a Unit collector and passes each emission on only while the record button is idle.
 * Emissions in any other state are dropped, not queued.
 */
package app.edit

import app.recorder.animation.RecordButtonState
import com.zenrolio.recorder.commons.ui.widgets.controls.RecordControlsView
import kotlinx.coroutines.flow.FlowCollector

class ControlsVisibilityCollector(
    private val flow: FlowCollector<Unit>,
    private val controls: RecordControlsView
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (controls.recordButton.state == RecordButtonState.IDLING) {
            flow.emit(value)
        }
    }
}
