package app.playback

import kotlinx.coroutines.flow.FlowCollector

internal class UnlockedFilterCollector(
private val downstream: FlowCollector<Int>,
private val viewModel: RewindViewModel,
) : FlowCollector<Int> {
	override suspend fun emit(value: Int) {
		// Positions pass only while seekingFlow holds false; any other value drops them.
		if ((viewModel.player.player as app.timing2.NativePlayerImpl).seekingFlow.value != false) {
			return
		}
		downstream.emit(value)
	}
}
