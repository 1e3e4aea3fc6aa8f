/*
 * Forwards player positions only while the histogram is not scrolling, so they do not overwrite
 * the user's drag position.
 */
package app.volume

import kotlinx.coroutines.flow.FlowCollector

internal class PlayingStateCollector(
  private val delegate: FlowCollector<Int>,
  private val viewModel: VolumeAudioViewModel,
): FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    if (!viewModel.histogramController.state.isScrolling) delegate.emit(value)
  }
}
