/*
 * Flags saving, trims the record between the current start and end times, then passes the result
 * to processSelection.
 */
package app.trim2

import app.flow2.TrimResultType
import audio.recorder.Direction

private suspend fun TrimViewModel.applyTrim(action: Direction, intervalStart: TrimResultType, tag: String) {
    savingState.emit(true)
    processSelection(
        trimAudioUseCase(record, action, getTrimStartTime(), getTrimEndTime()),
        intervalStart, tag
    )
}
