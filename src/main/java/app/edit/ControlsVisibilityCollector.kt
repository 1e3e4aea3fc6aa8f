package app.edit

import com.zenrolio.recorder.commons.ui.widgets.controls.RecordControlsView
import kotlinx.coroutines.flow.FlowCollector

class ControlsVisibilityCollector(
    private val flow: FlowCollector<Unit>,
    private val controls: RecordControlsView
) : FlowCollector<Unit> {
    /**
     * Values pass only while the record button is unchecked; others are dropped.
     */
    override suspend fun emit(value: Unit) {
        if (controls.recordButton.isChecked.not()) {
            flow.emit(value)
        }
    }
}
