/*
 * Passes values on to the wrapped collector only while the controls view's play button is hidden.
 */
package app.recording.edit

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView
import kotlinx.coroutines.flow.FlowCollector
import androidx.core.view.isVisible

class ControlsVisibilityCollector(
    private val collector: FlowCollector<Any?>,
    private val view: PlayerControlsView,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value other than Unit throws ClassCastException here.
        value as Unit
        if (view.playButton.isVisible) return
        collector.emit(value)
    }
}
