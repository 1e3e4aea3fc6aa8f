/*
 * Cuts a record at the two picker positions on the IO dispatcher and routes the outcome by result
 * mode. On failure an error event is sent. On success, SaveAsResultOptional hands the new record
 * and name to saveTrimmedRecord. Resume and ReturnResultOptional both start saving, and
 * ReturnResultOptional also sends a back event when the screen config asks for the screen to
 * close.
 */
package app.trim2

import app.editing.EditAudioWithLimitUseCase
import app.flow2.BackEvent
import app.flow2.ShowErrorEvent
import app.flow2.TrimInfo
import app.flow2.TrimResultType
import app.result.Err
import app.result.Ok
import com.zenrolio.recorder.feature.trim.TrimResultOption2
import com.zenrolio.recorder.feature.trim.TrimScreenViewModel
import kotlinx.coroutines.withContext

class SaveTrimmedRecord(
    private val viewModel: TrimScreenViewModel,
    private val trimInfo: TrimInfo,
    private val resultMode: TrimResultType,
    private val name: String,
) {
    /**
     * Sets the saving flag before cutting; only the error, Resume and ReturnResultOptional branches
     * clear it here.
     */
    suspend operator fun invoke() {
        val savingState = viewModel.savingState
        // Mark saving as in progress
        while (true) {
            val current = savingState.value
            if (savingState.compareAndSet(current, true)) break
        }
        // The cast ties this path to EditAudioWithLimitUseCase, whose dispatchers supply the IO
        // context for the cut.
        val trimUseCase = viewModel.trimAudioUseCase as EditAudioWithLimitUseCase
        val trimmed = withContext(trimUseCase.dispatchers.io) {
            trimUseCase.cutRecord(
                trimInfo.record,
                trimInfo.trimMode2,
                trimInfo.leftPickerPosition2,
                trimInfo.rightPickerPosition2,
            )
        }
        when (trimmed) {
            is Ok -> {
                val newRecord = trimmed.value
                when (resultMode) {
                    TrimResultType.SaveAsResultOptional -> {
                        viewModel.saveTrimmedRecord(newRecord, name)
                    }

                    TrimResultType.Resume -> {
                        while (true) {
                            val current = savingState.value
                            if (savingState.compareAndSet(current, false)) break
                        }
                        viewModel.startSaving(newRecord)
                    }
                    TrimResultType.ReturnResultOptional -> {
                        val config = viewModel.savedStateHelper.screenConfig.value
                        // Closing applies only when the configured option is ReturnResult with
                        // closeScreen true; any other option yields false.
                        val autoClose =
                            (config.trimResultOption as? TrimResultOption2.ReturnResult)?.closeScreen
                                ?: false
                        while (true) {
                            val current = savingState.value
                            if (savingState.compareAndSet(current, false)) break
                        }
                        viewModel.startSaving(newRecord)
                        // The back event is sent only after startSaving has been called and after
                        // the flag has been cleared.
                        if (autoClose) viewModel.events.send(BackEvent(false))
                    }
                }
            }

            is Err -> {
                while (true) {
                    val current = savingState.value
                    if (savingState.compareAndSet(current, false)) break
                }
                // The error value from the cut is passed unchanged into the event.
                viewModel.send(ShowErrorEvent(trimmed.value))
            }
        }
    }
}
