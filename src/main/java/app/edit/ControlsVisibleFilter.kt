/*
 * Forwards each Unit value to the delegate only while the play button is not toggled.
 */
package app.edit

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView
import kotlinx.coroutines.flow.FlowCollector

class ControlsVisibleFilter(
    private val delegate: FlowCollector<Any?>,
    private val view: PlayerControlsView
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not Unit throws here.
        value as Unit
        if (!view.playButton.toggled) delegate.emit(value)
    }
}
