/*
 * Passes each signal downstream only while the controls' play button is not toggled; signals
 * arriving while it is toggled are discarded.
 */
package app.merge.ui

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerControlsCollector(
    private val downstream: FlowCollector<Unit>,
    private val view: PlayerControlsView,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        if (!view.playButton.toggled) downstream.emit(value)
    }
}
