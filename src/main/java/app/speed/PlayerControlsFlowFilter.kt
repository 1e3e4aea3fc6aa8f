/*
 * Forwards each emission only while the play button is not toggled. While it is toggled, the value
 * is dropped.
 */
package app.speed

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView
import kotlinx.coroutines.flow.FlowCollector

class PlayerControlsFlowFilter(
  private val innerFlow: FlowCollector<Unit>,
  private val playerControlsView: PlayerControlsView,
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    if (!playerControlsView.playButton.toggled) {
      innerFlow.emit(value)
    }
  }
}
