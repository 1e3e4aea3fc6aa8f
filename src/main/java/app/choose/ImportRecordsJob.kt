/*
 * Merges the picked files into one recording on the session dispatcher and loads the result as a
 * record. It then either finishes with that record or shows the error. The storage notice stays
 * visible for the whole run.
 */
package app.choose

import android.net.Uri
import app.audio.SessionStateHolder
import app.audio3.AudioRecordRepository
import app.editing.EditAudioUseCase
import app.result.Err
import app.result.Ok
import audio.recorder.ErrorCause
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.withContext

internal suspend fun ChooseAudioViewModel.importRecordsJob(files: ArrayList<Uri>) {
    send(ShowStorageNotice.instance)

    val useCase = mergeAudio as EditAudioUseCase
    val merged = withContext((useCase.dispatchers as SessionStateHolder).dispatcher) {
        useCase.recordingMergeTask(files)
    }
    val result = when (merged) {
        is Ok -> Ok((audioImporter as AudioRecordRepository).loadRecord(merged.value as Uri))
        is Err -> merged
    }

    // The notice is hidden before branching, so it clears on both success and failure.
    send(HideStorageNotice.instance)

    if (result is Ok) {
        finishWithRecord(result.value as Record)
    }
    if (result is Err) {
        send(ShowErrorMessage(result.error as ErrorCause))
    }
}
