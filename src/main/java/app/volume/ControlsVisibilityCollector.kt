/*
 * Forwards Unit events to the delegate only while the play button is untoggled; all other events
 * are dropped.
 */
package app.volume

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView
import kotlinx.coroutines.flow.FlowCollector

internal class ControlsVisibilityCollector(
  private val delegate: FlowCollector<Unit>,
  private val view: PlayerControlsView,
): FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    if (!view.playButton.toggled) delegate.emit(value)
  }
}
