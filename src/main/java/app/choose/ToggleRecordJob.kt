/*
 * Hides the storage notice, then finishes with the record when enabled; otherwise it reports a
 * not-enough-space error.
 */
package app.choose

import audio.recorder.ErrorCause
import com.zenrolio.recorder.domain.entity.Record

private suspend fun ChooseAudioViewModel.toggleRecordJob(record: Record, enabled: Boolean) {
    emitCommand(HideStorageNotice.instance)
    if (enabled) {
        finishWithRecord(record)
    } else {
        val error = ErrorCause.NotEnoughSpace
        emitCommand(ShowErrorMessage(error))
    }
}
