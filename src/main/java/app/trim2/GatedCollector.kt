package app.trim2

import app.flow3.Collector
import app.ui.activity.ActivityLauncher

class GatedCollector(
    private val downstream: Collector<Int>,
    private val owner: TrimViewModel
) : Collector<Int> {
    override suspend fun emit(value: Int) {
        // Values are dropped, not buffered, while the player state is inactive.
        if (ActivityLauncher.isActive(owner.player.state)) {
            downstream.emit(value)
        }
    }
}
