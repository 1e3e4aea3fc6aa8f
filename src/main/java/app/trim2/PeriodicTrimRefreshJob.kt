package app.trim2

import app.flow2.TrimPickerType
import kotlinx.coroutines.delay

// Repeats the trim step every 50 ms until cancelled
private suspend fun TrimViewModel.refreshTrimPeriodically(
    side: TrimPickerType,
    isIncrement: Boolean,
) {
    // The first step also waits 50 ms, so cancelling at once performs no step.
    delay(50)
    while (true) {
        stepTrim(side, isIncrement)
        delay(50)
    }
}
