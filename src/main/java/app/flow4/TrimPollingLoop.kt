/*
 * Drives a TrimPickerController at a fixed cadence, always passing the picker type and enabled
 * flag fixed at construction. poll suspends its caller for as long as the loop runs.
 */
package app.flow4

import app.flow2.TrimPickerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Calls [TrimPickerController.step] every 50 ms while [scope][poll] is active.
 */
internal class TrimPollingLoop(
    private val host: TrimPickerController,
    private val config: TrimPickerType,
    private val isEnabled: Boolean,
) {

    suspend fun poll(scope: CoroutineScope) {
        while (scope.isActive) {
            // The delay comes before step, so the first step runs 50 ms after poll starts. Being
            // cancellable, delay also ends the loop by throwing when the calling coroutine is
            // cancelled.
            delay(50L)
            host.step(config, isEnabled)
        }
    }

}
