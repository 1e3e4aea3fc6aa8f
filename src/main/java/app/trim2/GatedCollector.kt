/*
 * Passes each Int downstream only when ActivityLauncher.isActive holds for the view model's player
 * state; every other value is dropped.
 */
package app.trim2

import kotlinx.coroutines.flow.FlowCollector
import app.ui.activity.ActivityLauncher

class GatedCollector(
    private val downstream: FlowCollector<Int>,
    private val owner: TrimViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (ActivityLauncher.isActive(owner.player.state)) {
            downstream.emit(value)
        }
    }
}
