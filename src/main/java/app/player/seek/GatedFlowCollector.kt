package app.player.seek

import app.timing2.NativePlayerImpl
import kotlinx.coroutines.flow.FlowCollector

class GatedFlowCollector(
    private val downstream: FlowCollector<Int>,
    private val controller: PlaybackController
) :
    FlowCollector<Int> {
    // Values are forwarded only while the player's flag is cleared.
    override suspend fun emit(value: Int) {
        // The flag is read on every emit, so values arriving while it is set are dropped, not
        // queued.
        if (!((controller.player.player as NativePlayerImpl).seekingFlow.value as Boolean)) {
            downstream.emit(value)
        }
    }
}
